/*
 * Binds one search-result row: an idol's group text and vote text, a flag that chooses which of
 * two texts is shown, and two click listeners. Each setter stores its value, sets a dirty bit
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * in one step and touches only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 belong
 * to the support listener, the flag, the idol and the add listener. Bit 0x10 marks a full refresh
 * and is part of every mask tested, and listeners reach their views through reusable forwarding
 * stubs.
 */
package com.veldero.idollove.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldero.idollove.R;

public class ItemSearchIdolBindingImpl extends ItemSearchIdolBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar and name view ids to slots 4 and 5 of the bindings array so mapBindings can
     * find them by id; the constructor hands exactly those two slots to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_item_search_avatar, 4);
        sViewsWithIds.put(R.id.tv_search_idol_name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mSupportClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Cached stubs, created on the first bind that sees a non-null listener and afterwards
     * retargeted with setValue instead of being rebuilt.
     */
    private OnClickListenerImpl1 mAddClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
     * before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchIdolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 6 slots: 0 to 3 for the tagged views and 4 and 5 for the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchIdolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 3 are the root layout and three text views: slot 1 shows the group text, slot
        // 2 the vote text and support listener, slot 3 the add listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must run after the views are assigned: it sets the full-refresh bit so the first
        // executeBindings fills every view even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 is in every mask tested by
                // executeBindings and so already covers any bits set before.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a value of the wrong type fails its cast with
        // ClassCastException, and an unknown id returns false without touching any state.
        if (6 == variableId) {
            setSupportClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setIsSetIdol((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setIdol((com.veldero.idollove.business.model.entities.rank.IdolInfo) variable);
        }
        else if (4 == variableId) {
            setAddClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportClickListener(@Nullable android.view.View.OnClickListener SupportClickListener) {
        this.mSupportClickListener = SupportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is requested; the views themselves are
        // updated only in a later executeBindings pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsSetIdol(@Nullable java.lang.Boolean IsSetIdol) {
        this.mIsSetIdol = IsSetIdol;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIdol(@Nullable com.veldero.idollove.business.model.entities.rank.IdolInfo Idol) {
        this.mIdol = Idol;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAddClickListener(@Nullable android.view.View.OnClickListener AddClickListener) {
        this.mAddClickListener = AddClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields: the superclass was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter called while this pass runs
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener supportClickListener = mSupportClickListener;
        java.lang.Boolean isSetIdol = mIsSetIdol;
        com.veldero.idollove.business.model.entities.rank.IdolInfo idol = mIdol;
        android.view.View.OnClickListener addClickListener = mAddClickListener;
        java.lang.String idolVotesstr = null;
        java.lang.String votesStringIdolInfoVotesToString = null;
        int ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl supportClickListenerOnClickAndroidViewViewOnClickListener = null;
        int ViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsSetIdol = false;
        boolean textUtilsIsEmptyIdolGroup = false;
        OnClickListenerImpl1 addClickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String idolGroup = null;
        java.lang.String idolGroupText = null;

        // Example: after only setIdol, dirtyFlags is 0x4; 0x11 & 0x4 is 0, so this block and the
        // support listener update below are skipped, while 0x14 & 0x4 is nonzero and both texts
        // are rebuilt.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null listener leaves the local stub reference null, so the click handler of
                // the vote text is cleared below rather than pointed at the cached stub.
                if (supportClickListener != null) {
                    // one cached stub is reused for every listener change
                    if (mSupportClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mSupportClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        supportClickListenerOnClickAndroidViewViewOnClickListener = mSupportClickListenerOnClickAndroidViewViewOnClickListener.setValue(supportClickListener);
                    }
                    else {
                        supportClickListenerOnClickAndroidViewViewOnClickListener = mSupportClickListenerOnClickAndroidViewViewOnClickListener.setValue(supportClickListener);
                    }
                }
        }
        // safeUnbox turns a null flag into false, so with no flag set the vote text is visible and
        // the add text is gone; a true flag swaps the two.
        if ((dirtyFlags & 0x12L) != 0) {
                // android.databinding.ViewDataBinding.safeUnbox(isSetIdol)
                safeUnboxIsSetIdol = android.databinding.ViewDataBinding.safeUnbox(isSetIdol);
            if ((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxIsSetIdol) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read isSetIdol?View.GONE:View.VISIBLE
                ViewGONEViewVISIBLE = safeUnboxIsSetIdol ? android.view.View.GONE : android.view.View.VISIBLE;
                // read isSetIdol?View.VISIBLE:View.GONE
                ViewVISIBLEViewGONE = safeUnboxIsSetIdol ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // With a null idol both strings stay null; concatenation then yields the text null
                // followed by the fixed suffix, and the empty-group check sends an empty string to
                // the group view.
                if (idol != null) {
                    // read idol.votesstr
                    idolVotesstr = idol.votesstr;
                    // read idol.group
                    idolGroup = idol.group;
                }


                // read (idol.votesstr) + ("爱心")
                votesStringIdolInfoVotesToString = (idolVotesstr) + ("爱心");
                // read TextUtils.isEmpty(idolGroup)
                textUtilsIsEmptyIdolGroup = android.text.TextUtils.isEmpty(idolGroup);
            if ((dirtyFlags & 0x14L) != 0) {
                if(textUtilsIsEmptyIdolGroup) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (addClickListener != null) {
                    // one cached stub is reused for every listener change
                    if (mAddClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mAddClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        addClickListenerOnClickAndroidViewViewOnClickListener = mAddClickListenerOnClickAndroidViewViewOnClickListener.setValue(addClickListener);
                    }
                    else {
                        addClickListenerOnClickAndroidViewViewOnClickListener = mAddClickListenerOnClickAndroidViewViewOnClickListener.setValue(addClickListener);
                    }
                }
        }
        // The group text falls back to an empty string when the group is null or empty, so this
        // path never hands a null string to the group view.
        if ((dirtyFlags & 0x14L) != 0) {

                // read TextUtils.isEmpty(idolGroup)?"":idolGroup
                if(textUtilsIsEmptyIdolGroup) {
                        idolGroupText = "";
                }
                else {
                        idolGroupText = idolGroup;
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The adapter compares the new text with the view's current text and skips the write
            // when they match.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, idolGroupText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, votesStringIdolInfoVotesToString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setVisibility(ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null value here removes the click handler from the vote text.
            this.mboundView2.setOnClickListener(supportClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setOnClickListener(addClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns the stub itself only for a non-null target, so the caller can pass the result
         * straight to setOnClickListener and clear the handler when the target is null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to whichever listener the latest setValue stored, so retargeting the stub
         * changes behaviour without registering it on the view again.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same forwarding stub as OnClickListenerImpl, kept as a separate type and cache for the add
     * listener.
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
    /* flag mapping
        flag 0 (0x1L): supportClickListener
        flag 1 (0x2L): isSetIdol
        flag 2 (0x4L): idol
        flag 3 (0x8L): addClickListener
        flag 4 (0x10L): null
      flag mapping end*/
}
