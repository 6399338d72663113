/*
 * Binds one idol list row. Setters store an IdolInfo, four click listeners and a show-arrow flag,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later copies the changed values
 * onto the row's views. Each setter owns one bit (0x1 to 0x20) and 0x40 stands for invalidate-all,
 * so every update block in executeBindings tests its own bit together with 0x40. Click listeners
 * reach views through small wrapper classes that are created once and afterwards only retargeted.
 * The constructor calls invalidateAll, so the first pass writes every view even if no setter has
 * run yet.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldero.idollove.R;

public class ItemMyIdolBindingImpl extends ItemMyIdolBinding {

    /**
     * No included sub-layouts are handed to mapBindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views in this table are located by resource id rather than by binding tag;
        // tv_my_idol_name goes to slot 7, the last of the 8 slots mapBindings fills.
        sViewsWithIds.put(R.id.tv_my_idol_name, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // variables
    private OnClickListenerImpl mSupportClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnImgClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDeleteClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mIndexClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemMyIdolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 8 view references,
        // indices 0 to 7, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyIdolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the avatar image and slot 7 the name text; the 0 tells the parent that no
        // observable fields are tracked, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once each view reference is held in a field.
        this.ivMyIdolAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so a later binding lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Sets only bit 0x40, which every block in executeBindings tests, so the first pass writes
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags: 0x40 alone already covers every block, so earlier
        // individual bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id to the typed setter; each setter notifies the same
        // id. An unknown id returns false and changes nothing, and a value of the wrong type for a
        // known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setSupportClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setOnImgClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setIdol((com.veldero.idollove.business.model.entities.rank.IdolInfo) variable);
        }
        else if (55 == variableId) {
            setIndexClickListener((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its own dirty bit under the lock,
     * then notify observers and request a rebind; views change only later in executeBindings. This
     * one owns bit 0x1, read by the blocks that test 0x41.
     */
    public void setSupportClickListener(@Nullable android.view.View.OnClickListener SupportClickListener) {
        this.mSupportClickListener = SupportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Owns bit 0x2; executeBindings applies it as the click listener of mboundView2.
     */
    public void setDeleteClickListener(@Nullable android.view.View.OnClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Owns bit 0x4; executeBindings applies it as the click listener of the avatar image.
     */
    public void setOnImgClickListener(@Nullable android.view.View.OnClickListener OnImgClickListener) {
        this.mOnImgClickListener = OnImgClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Owns bit 0x8; a null idol is accepted and yields empty group text.
     */
    public void setIdol(@Nullable com.veldero.idollove.business.model.entities.rank.IdolInfo Idol) {
        this.mIdol = Idol;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Owns bit 0x10; applied to mboundView6, the same view whose visibility showArrow controls.
     */
    public void setIndexClickListener(@Nullable android.view.View.OnClickListener IndexClickListener) {
        this.mIndexClickListener = IndexClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Owns bit 0x20; null is treated like false when applied.
     */
    public void setShowArrow(@Nullable java.lang.Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock; a setter that runs after this point sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        android.view.View.OnClickListener supportClickListener = mSupportClickListener;
        android.view.View.OnClickListener deleteClickListener = mDeleteClickListener;
        android.view.View.OnClickListener onImgClickListener = mOnImgClickListener;
        java.lang.String idolVotesText = null;
        java.lang.String votes = null;
        java.lang.String idolGroup = null;
        com.veldero.idollove.business.model.entities.rank.IdolInfo idol = mIdol;
        android.view.View.OnClickListener indexClickListener = mIndexClickListener;
        int showArrowMboundView6AndroidViewVisibleViewGONE = 0;
        java.lang.Boolean showArrow = mShowArrow;
        android.view.View.OnClickListener androidViewViewOnClickListenerMSupportClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMOnImgClickListener = null;
        boolean idolGroupEmpty = false;
        android.view.View.OnClickListener androidViewViewOnClickListenerMIndexClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMDeleteClickListener = null;
        boolean boxShowArrow = false;
        java.lang.String idolGroupOrEmpty = null;

        // 0x41 means bit 0x1 or invalidate-all. A null listener leaves the local null, so the
        // view's listener is cleared rather than left pointing at the old one.
        if ((dirtyFlags & 0x41L) != 0) {
            if (supportClickListener != null) {
                // read supportClickListener::onClick
                androidViewViewOnClickListenerMSupportClickListener = (((mSupportClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mSupportClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSupportClickListenerOnClickAndroidViewViewOnClickListener).setValue(supportClickListener));
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if (deleteClickListener != null) {
                // read deleteClickListener::onClick
                androidViewViewOnClickListenerMDeleteClickListener = (((mDeleteClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mDeleteClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDeleteClickListenerOnClickAndroidViewViewOnClickListener).setValue(deleteClickListener));
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (onImgClickListener != null) {
                // read onImgClickListener::onClick
                androidViewViewOnClickListenerMOnImgClickListener = (((mOnImgClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnImgClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnImgClickListenerOnClickAndroidViewViewOnClickListener).setValue(onImgClickListener));
            }
        }
        // Example: votesstr "120" gives idolVotesText "120" followed by the fixed suffix; group
        // "A" gives idolGroupOrEmpty "A", while a null or empty group gives "".
        if ((dirtyFlags & 0x48L) != 0) {
            if (idol != null) {
                // read idol.votesstr
                votes = idol.votesstr;
                // read idol.group
                idolGroup = idol.group;
            }


                // read (idol.votesstr) + ("爱心")
                idolVotesText = (votes) + ("爱心");
            // read android.text.TextUtils.isEmpty(idol.group)
            idolGroupEmpty = android.text.TextUtils.isEmpty(idolGroup);
            // The branch bits go into the local copy only; mDirtyFlags was already cleared above
            // and is not touched.
            if((dirtyFlags & 0x48L) != 0) {
                if(idolGroupEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read android.text.TextUtils.isEmpty(idol.group) ? "" : idol.group
            idolGroupOrEmpty = ((idolGroupEmpty) ? ("") : (idolGroup));
        }
        // 0x50 means bit 0x10 or invalidate-all; once created, the index wrapper is reused across
        // passes.
        if ((dirtyFlags & 0x50L) != 0) {
            if (indexClickListener != null) {
                // read indexClickListener::onClick
                androidViewViewOnClickListenerMIndexClickListener = (((mIndexClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mIndexClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mIndexClickListenerOnClickAndroidViewViewOnClickListener).setValue(indexClickListener));
            }
        }
        // Example: showArrow TRUE gives VISIBLE; FALSE or null gives GONE, which also removes the
        // view from layout.
        if ((dirtyFlags & 0x60L) != 0) {



                // read ViewDataBinding.safeUnbox(showArrow), null counts as false
                boxShowArrow = ViewDataBinding.safeUnbox(showArrow);
            if((dirtyFlags & 0x60L) != 0) {
                if(boxShowArrow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read safeUnbox(showArrow) ? View.VISIBLE : View.GONE
            showArrowMboundView6AndroidViewVisibleViewGONE = ((boxShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility and the click listener of mboundView6 are applied in separate blocks, so
        // changing only showArrow leaves the listener in place, and the reverse.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView6.setVisibility(showArrowMboundView6AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView6.setOnClickListener(androidViewViewOnClickListenerMIndexClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.ivMyIdolAvatar.setOnClickListener(androidViewViewOnClickListenerMOnImgClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerMDeleteClickListener);
        }
        // mboundView3 and mboundView4 both receive the same group text, and mboundView5 shows the
        // votes text.
        if ((dirtyFlags & 0x48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, idolGroupOrEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, idolGroupOrEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, idolVotesText);
        }
        // mboundView5, the votes text, is also the view that receives the support listener.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView5.setOnClickListener(androidViewViewOnClickListenerMSupportClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null when given null, so the caller sets a null listener on the view instead of
         * a wrapper whose onClick would have no target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged; the wrapper is installed on a view only while value is
            // non-null.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same forwarding wrapper as OnClickListenerImpl, kept separate so each listener slot owns its
     * own instance; this one carries the image listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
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
    /**
     * Same forwarding wrapper, owned by the delete listener slot.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl2 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same forwarding wrapper, owned by the index listener slot.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl3 setValue(android.view.View.OnClickListener value) {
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
        flag 0 (0x1L): supportClickListener
        flag 1 (0x2L): deleteClickListener
        flag 2 (0x4L): onImgClickListener
        flag 3 (0x8L): idol
        flag 4 (0x10L): indexClickListener
        flag 5 (0x20L): showArrow
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): showArrow is false
        flag 8 (0x100L): showArrow is true
        flag 9 (0x200L): idol.group is not empty
        flag 10 (0x400L): idol.group is empty
      flag mapping end*/
}
