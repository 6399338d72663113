/*
 * Keeps one rank row's views in step with a bound idol and click listener, under the Android data
 * binding ViewDataBinding contract. Each setter stores its value, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings then takes and clears the bits and rewrites
 * only the views those bits reach. The idol fills two text views, and the listener, wrapped in a
 * reused forwarding object, goes on the second of them.
 */
package com.veldero.idollove.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.veldero.idollove.R;

public class ItemMyRankBindingImpl extends ItemMyRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-bearing views to slots 3 and 4 of the bindings array; those are the slots
     * handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_my_rank_icon, 3);
        sViewsWithIds.put(R.id.tv_my_idol_name, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private com.veldero.idollove.databinding.ItemMyRankBindingImpl.OnClickListenerImpl mSupportClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemMyRankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots; slots 0 to 2 are read below as the root layout and the two
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMyRankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first full bind, so the views show no idol data until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks tested in executeBindings (0x5 and 0x6), so this bit alone
            // reruns every view update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 and 8 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setSupportClickListener((android.view.View.OnClickListener) variable);
        } else if (8 == variableId) {
            setIdol((com.veldero.idollove.business.model.entities.rank.IdolInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupportClickListener(@Nullable android.view.View.OnClickListener SupportClickListener) {
        this.mSupportClickListener = SupportClickListener;
        synchronized (this) {
            // 0x1 is only in the 0x5 mask, so a new listener rebinds the click handler and leaves
            // the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIdol(@Nullable com.veldero.idollove.business.model.entities.rank.IdolInfo Idol) {
        this.mIdol = Idol;
        synchronized (this) {
            // 0x2 is only in the 0x6 mask, so a new idol rewrites both texts but not the handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets new bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener supportClickListener = mSupportClickListener;
        java.lang.String idolGroupJavaLangStringVotesTextViewAndroidStringString = null;
        com.veldero.idollove.business.model.entities.rank.IdolInfo idol = mIdol;
        java.lang.String idolVotesstr = null;
        com.veldero.idollove.databinding.ItemMyRankBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;
        java.lang.String idolGroup = null;

        if ((dirtyFlags & 0x5L) != 0) {



            // A null listener leaves the local null, which clears the count view's handler below.
            // Otherwise one OnClickListenerImpl is made on first use and then reused, with only
            // its target replaced.
            if (supportClickListener != null) {
                // read supportClickListener::onClick
                androidViewViewOnClickListener = (mSupportClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mSupportClickListenerOnClickAndroidViewViewOnClickListener = new com.veldero.idollove.databinding.ItemMyRankBindingImpl.OnClickListenerImpl()) : mSupportClickListenerOnClickAndroidViewViewOnClickListener;
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(supportClickListener);
            }
        }
        boolean idolGroupBoolean = false;
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null idol both fields stay null. The group text then becomes empty, and
                // the count text becomes the literal "null" plus the suffix.
                if (idol != null) {
                    // read idol.votesstr
                    idolVotesstr = idol.votesstr;
                    // read idol.group
                    idolGroup = idol.group;
                }
                // Example: votesstr "128" gives "128" followed by the fixed suffix.
                idolGroupJavaLangStringVotesTextViewAndroidStringString = idolVotesstr + "\u7231\u5fc3";


            // read TextUtils.isEmpty(idol.group)
            idolGroupBoolean = android.text.TextUtils.isEmpty(idolGroup);
            // isEmpty is true for a null or "" group. The chosen branch is noted in the local
            // flags as bit 0x10 (empty) or 0x8 (not empty), matching the mapping below.
            if((dirtyFlags & 0x6L) != 0) {
                if(idolGroupBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // When the idol was not dirty this is just idolGroup, still null, but it is only written
        // inside the 0x6 check below.
        java.lang.String idolGroup1 = (idolGroupBoolean) ? ("") : (idolGroup);

        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, idolGroup1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, idolGroupJavaLangStringVotesTextViewAndroidStringString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target gives the view no listener at all, instead of one
            // that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever target executeBindings set last.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportClickListener
        flag 1 (0x2L): idol
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(idol.group) ? "" : idol.group (false)
        flag 4 (0x10L): TextUtils.isEmpty(idol.group) ? "" : idol.group (true)
    flag mapping end*/
}
