/*
 * Binds the support dialog's layout to a commit listener, a close listener and a profile. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. The two profile
 * fields, each followed by a fixed suffix, fill the first two text views; the commit listener goes
 * on the third view, and the close listener goes on both the fourth view and the image. Listeners
 * are wrapped in holder objects that are reused across rebinds.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldero.idollove.R;

public class DialogSupportBindingImpl extends DialogSupportBinding  {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots in the bindings array; the
     * RecyclerView's id goes to slot 6, which the constructor hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Holder for the commit listener, kept across rebinds; executeBindings creates it the first
     * time a non-null commit listener is bound.
     */
    private OnClickListenerImpl mCommitClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Holder for the close listener, created the same way; one instance serves both the fourth
     * view and the image.
     */
    private OnClickListenerImpl1 mCloseClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Views located by mapBindings in slots 0 to 5; the constructor calls setTag on each, so every
     * one of these slots must hold a view.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_dialog_support, 6);
    }

    /**
     * Passes 1 as the local field count so the model can be watched as local field 0, and slot 6
     * as the RecyclerView. Tags are cleared and the root is tagged before invalidateAll, so the
     * first executeBindings fills every view.
     */
    private DialogSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.support.v7.widget.RecyclerView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mapBindings walks the root and fills an array of 7 slots (0 to 6) before the private
     * constructor casts them.
     */
    public DialogSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings, which zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setCommitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setModel((com.veldero.idollove.business.viewmodel.dialog.SupportDialogViewModel) variable);
        }
        else if (25 == variableId) {
            setProfile((com.veldero.idollove.business.model.entities.user.ProfileInfo) variable);
        }
        else if (42 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommitClickListener(@Nullable android.view.View.OnClickListener CommitClickListener) {
        this.mCommitClickListener = CommitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.veldero.idollove.business.viewmodel.dialog.SupportDialogViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setProfile(@Nullable com.veldero.idollove.business.model.entities.user.ProfileInfo Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.veldero.idollove.business.viewmodel.dialog.SupportDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and returns true so a rebind follows; any other field id returns
     * false.
     */
    private boolean onChangeModel(com.veldero.idollove.business.viewmodel.dialog.SupportDialogViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once, so the whole pass works on one set of values even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener commitClickListener = mCommitClickListener;
        com.veldero.idollove.business.model.entities.user.ProfileInfo profile = mProfile;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;

        String profileTemporaryJavaLangStringAndProfilePermanentJavaLangString = null;
        OnClickListenerImpl commitClickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String profilePermanent = null;
        OnClickListenerImpl1 closeClickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String profilePermanentJavaLangString = null;
        java.lang.String profileTemporary = null;

        // 0x12 means commit bit 0x2 or full-invalidate bit 0x10. A null listener leaves the local
        // null, and the view then loses its click listener.
        if ((dirtyFlags & 0x12L) != 0) {
            if (commitClickListener != null) {
                // read CommitClickListener::setValue(CommitClickListener)
                if (mCommitClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mCommitClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                commitClickListenerOnClickAndroidViewViewOnClickListener = mCommitClickListenerOnClickAndroidViewViewOnClickListener.setValue(commitClickListener);
            }
        }
        // A null profile makes both fields null, and Java string concatenation then turns each
        // into the text null followed by the suffix.
        if ((dirtyFlags & 0x14L) != 0) {
            // read Profile.permanent
            profilePermanent = (profile != null) ? profile.permanent : null;

            if ((dirtyFlags & 0x14L) != 0) {
                // read Profile.temporary
                profileTemporary = (profile != null) ? profile.temporary : null;

                // The first text view gets the temporary field plus the suffix, and the second
                // gets the permanent field plus the same suffix.
                if ((dirtyFlags & 0x14L) != 0) {
                    // read (Profile.temporary) + ("\u4e2a")
                    profileTemporaryJavaLangStringAndProfilePermanentJavaLangString = (profileTemporary) + ("\u4e2a");
                    // read (Profile.permanent) + ("\u4e2a")
                    profilePermanentJavaLangString = (profilePermanent) + ("\u4e2a");
                }
            }
        }
        // 0x18 means close bit 0x8 or bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            if (closeClickListener != null) {
                // read CloseClickListener::setValue(CloseClickListener)
                if (mCloseClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mCloseClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                closeClickListenerOnClickAndroidViewViewOnClickListener = mCloseClickListenerOnClickAndroidViewViewOnClickListener.setValue(closeClickListener);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileTemporaryJavaLangStringAndProfilePermanentJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profilePermanentJavaLangString);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setOnClickListener(commitClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setOnClickListener(closeClickListenerOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(closeClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate set through setValue; onClick forwards to it.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this holder for a non-null value and null otherwise, so the result can go
         * straight to setOnClickListener and clear the view's listener when the variable is null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged. setValue returns this only for a non-null value, and a
            // null value clears the view's listener in the same pass.
            this.value.onClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, used for the close listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): commitClickListener
        flag 2 (0x4L): profile
        flag 3 (0x8L): closeClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
