/*
 * Pushes a profile and a visitor flag into the profile header views and wires three click
 * listeners, using a bit set of dirty flags so that each rebind touches only what changed. Every
 * setter stores its value, sets its own bit under the object's lock, notifies the property id and
 * requests a rebind. executeBindings later takes and clears all bits at once and updates only the
 * views whose masks match. Bit 0x20 stands for a full refresh and is part of every mask, which is
 * why invalidateAll at the end of the constructor makes the first pass set every view.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * Shows user.username, user.userid and the hearts (user.blance); a visitor sees the login button
 * instead of the name row, id and hearts.
 */
public class LayoutProfileHeaderBindingImpl extends LayoutProfileHeaderBinding {

    /**
     * Both are null, so mapBindings gets neither included layouts nor an id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;

    public LayoutProfileHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns 7 view slots: indices 1, 3 and 5 become the
        // base class's public fields, and 0, 2, 4 and 6 become the private ones here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProfileHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are captured, and setRootTag then marks the root as
        // belonging to this binding.
        this.etProfileName.setTag(null);
        this.ivProfileAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvProfileMobile.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, and until it runs the views show only what the layout
        // itself gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already matches every mask in
                // executeBindings, so the other bits would add nothing to a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setUser((com.veldero.idollove.business.model.entities.user.ProfileInfo) variable);
        }
        else if (40 == variableId) {
            setAvatarEditClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setNameEditClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setIsVisitor((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.veldero.idollove.business.model.entities.user.ProfileInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Example: setting only the user leaves the flags at 0x1, so the next pass runs the
            // 0x21 blocks (name and ID text) and skips visibility and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setAvatarEditClickListener(@Nullable android.view.View.OnClickListener AvatarEditClickListener) {
        this.mAvatarEditClickListener = AvatarEditClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setNameEditClickListener(@Nullable android.view.View.OnClickListener NameEditClickListener) {
        this.mNameEditClickListener = NameEditClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLoginClickListener(@Nullable android.view.View.OnClickListener LoginClickListener) {
        this.mLoginClickListener = LoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsVisitor(@Nullable java.lang.Boolean IsVisitor) {
        this.mIsVisitor = IsVisitor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes 0 local fields, so there are no observed
        // objects whose changes could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during the pass sets its bit
            // afresh and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldero.idollove.business.model.entities.user.ProfileInfo user = mUser;
        android.view.View.OnClickListener avatarEditClickListener = mAvatarEditClickListener;
        android.view.View.OnClickListener nameEditClickListener = mNameEditClickListener;
        android.view.View.OnClickListener loginClickListener = mLoginClickListener;
        java.lang.Boolean isVisitor = mIsVisitor;
        java.lang.String userUsername = null;
        java.lang.String userUseridText = null;
        int isVisitorViewGONEViewVISIBLE = 0;
        int isVisitorViewVISIBLEViewGONE = 0;

        // With a null user both strings stay null, so the name and the ID/heart text are cleared
        // rather than keeping the last user's values.
        if ((dirtyFlags & 0x21L) != 0) {
                if (user != null) {
                    // read user.username
                    userUsername = user.username;
                    // read "ID：" + user.userid + "  爱心：" + user.blance
                    userUseridText = "ID\uff1a" + user.userid + "  \u7231\u5fc3\uff1a" + user.blance;
                }
        }
        // safeUnbox turns a null isVisitor into false, so without the flag the header shows the
        // name row and ID and hides the login button.
        if ((dirtyFlags & 0x30L) != 0) {
                // read isVisitor
                boolean isVisitorBoolean = ViewDataBinding.safeUnbox(isVisitor);
                // The two visibilities are always opposites: a visitor sees only the login button,
                // and a member sees only the name row and ID text.
                isVisitorViewGONEViewVISIBLE = ((isVisitorBoolean) ? (View.GONE) : (View.VISIBLE));
                isVisitorViewVISIBLEViewGONE = ((isVisitorBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProfileName, userUsername);
            // Example: userid 12 with blance 300 gives ID：12  爱心：300, with full-width colons.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileMobile, userUseridText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // tvProfileMobile gets its text from the 0x21 block and its visibility from the 0x30
            // block.
            this.mboundView2.setVisibility(isVisitorViewGONEViewVISIBLE);
            this.tvProfileMobile.setVisibility(isVisitorViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isVisitorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivProfileAvatar.setOnClickListener(avatarEditClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The name-edit listener goes to mboundView4, not to etProfileName.
            this.mboundView4.setOnClickListener(nameEditClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // mboundView6 is the login button, which gets both the login listener and the
            // visitor-only visibility set above.
            this.mboundView6.setOnClickListener(loginClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): avatarEditClickListener
        flag 2 (0x4L): nameEditClickListener
        flag 3 (0x8L): loginClickListener
        flag 4 (0x10L): isVisitor
        flag 5 (0x20L): null
    flag mapping end*/
}
