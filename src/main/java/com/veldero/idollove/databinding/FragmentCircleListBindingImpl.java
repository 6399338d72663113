/*
 * Drives the circle list screen from five variables: a radio group listener, left and right click
 * listeners, a flag that shows or hides the idol list row, and a flag that picks which of two
 * radio buttons is checked and highlighted. Every setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and updates only
 * the views whose masks match. No observable field is watched, so changes arrive only through the
 * setters.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.veldero.idollove.R;

public class FragmentCircleListBindingImpl extends FragmentCircleListBinding  {

    /**
     * No included layouts. Views that have ids but no expressions go to fixed slots: the
     * RecyclerView to 8 and the container FrameLayout to 9.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Holders kept for the binding's lifetime; each is created the first time its listener is
     * bound with a non-null value.
     */
    private OnCheckedChangeListenerImpl mOnCheckChanedListenerOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    private OnClickListenerImpl mOnLeftClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnRightClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Bound views located by mapBindings in slots 0 to 5; each gets setTag in the constructor, so
     * each slot must hold a view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final RadioGroup mboundView5;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_circle_list_idols, 8);
        sViewsWithIds.put(R.id.fl_circle_list_fragment_container, 9);
    }

    /**
     * Hands slots 9, 7, 6 and 8 to the superclass in the order its constructor declares them, with
     * 0 watched local fields. The two radio buttons also carry expressions, so their tags are
     * cleared like those of the other bound views before invalidateAll marks everything for the
     * first pass.
     */
    private FragmentCircleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.rbCircleListMostHot.setTag(null);
        this.rbCircleListNewst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mapBindings fills 10 slots, 0 to 9, before the private constructor casts them.
     */
    public FragmentCircleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (10 == variableId) {
            setOnCheckChanedListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else if (57 == variableId) {
            setOnLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setOnRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setShowIdolList((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setShowHot((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCheckChanedListener(@Nullable android.widget.RadioGroup.OnCheckedChangeListener OnCheckChanedListener) {
        this.mOnCheckChanedListener = OnCheckChanedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnLeftClickListener(@Nullable android.view.View.OnClickListener OnLeftClickListener) {
        this.mOnLeftClickListener = OnLeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setOnRightClickListener(@Nullable android.view.View.OnClickListener OnRightClickListener) {
        this.mOnRightClickListener = OnRightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setShowIdolList(@Nullable java.lang.Boolean ShowIdolList) {
        this.mShowIdolList = ShowIdolList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setShowHot(@Nullable java.lang.Boolean ShowHot) {
        this.mShowHot = ShowHot;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.RadioGroup.OnCheckedChangeListener onCheckChanedListener = mOnCheckChanedListener;
        android.view.View.OnClickListener onLeftClickListener = mOnLeftClickListener;
        android.view.View.OnClickListener onRightClickListener = mOnRightClickListener;
        java.lang.Boolean showIdolList = mShowIdolList;
        java.lang.Boolean showHot = mShowHot;
        // Defaults for skipped blocks; each value is applied only under the same mask that
        // computes it.
        int rbCircleListMostHotTextColor = 0;
        OnCheckedChangeListenerImpl cOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListenerInt = null;
        boolean rbCircleListNewstChecked = false;
        android.view.View.OnClickListener cOnClickAndroidViewViewOnClickListener = null;
        boolean showHotBooleanTrue = false;
        OnClickListenerImpl1 cOnClickAndroidViewViewOnClickListener1 = null;
        int showIdolListVISIBLEShowIdolListGONE = 0;
        int rbCircleListNewstTextColor = 0;
        boolean showIdolListSafeUnbox = false;

        // 0x21 means listener bit 0x1 or full-invalidate bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
            if (onCheckChanedListener != null) {
                // read OnCheckChanedListener::onCheckedChanged(RadioGroup, int)
                if (mOnCheckChanedListenerOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                    mOnCheckChanedListenerOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                cOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListenerInt = mOnCheckChanedListenerOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(onCheckChanedListener);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (onLeftClickListener != null) {
                // read onLeftClickListener::onClick(View)
                if (mOnLeftClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mOnLeftClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                cOnClickAndroidViewViewOnClickListener = mOnLeftClickListenerOnClickAndroidViewViewOnClickListener.setValue(onLeftClickListener);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (onRightClickListener != null) {
                // read onRightClickListener::onClick(View)
                if (mOnRightClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mOnRightClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                cOnClickAndroidViewViewOnClickListener1 = mOnRightClickListenerOnClickAndroidViewViewOnClickListener.setValue(onRightClickListener);
            }
        }
        // safeUnbox turns null into false, so an unset showIdolList gives GONE, which hides the
        // row and also removes it from layout.
        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnbox(showIdolList)
            showIdolListSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(showIdolList);
            if ((dirtyFlags & 0x28L) != 0) {
                if (showIdolListSafeUnbox) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
                // read safeUnbox(showIdolList) ? View.VISIBLE : View.GONE
                showIdolListVISIBLEShowIdolListGONE = ((showIdolListSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showHot true checks the most-hot button with white text and unchecks the newest button
        // with red_71 text. False or null does the reverse, so exactly one of the two buttons ends
        // up checked.
        if ((dirtyFlags & 0x30L) != 0) {
                // read safeUnbox(showHot)
                showHotBooleanTrue = android.databinding.ViewDataBinding.safeUnbox(showHot);
            if ((dirtyFlags & 0x30L) != 0) {
                if(showHotBooleanTrue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read safeUnbox(showHot) ? @color/white : @color/red_71
                rbCircleListMostHotTextColor = ((showHotBooleanTrue) ? (getColorFromResource(rbCircleListMostHot, R.color.white)) : (getColorFromResource(rbCircleListMostHot, R.color.red_71)));
                // read safeUnbox(showHot) ? @color/red_71 : @color/white
                rbCircleListNewstTextColor = ((showHotBooleanTrue) ? (getColorFromResource(rbCircleListNewst, R.color.red_71)) : (getColorFromResource(rbCircleListNewst, R.color.white)));
                // read safeUnbox(!safeUnbox(showHot))
                rbCircleListNewstChecked = android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!showHotBooleanTrue));
        }
        // Both views get the same visibility, so they appear and disappear together.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView1.setVisibility(showIdolListVISIBLEShowIdolListGONE);
            this.mboundView4.setVisibility(showIdolListVISIBLEShowIdolListGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setOnClickListener(cOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView3.setOnClickListener(cOnClickAndroidViewViewOnClickListener1);
        }
        // Installs the holder as the group's change listener with no inverse listener, so the
        // checked id is not written back to any variable.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView5, cOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListenerInt, (android.databinding.InverseBindingListener)null);
        }
        // Colours and checked states are set together from the same showHot value.
        if ((dirtyFlags & 0x30L) != 0) {
            this.rbCircleListMostHot.setTextColor(rbCircleListMostHotTextColor);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCircleListMostHot, (showHotBooleanTrue));
            this.rbCircleListNewst.setTextColor(rbCircleListNewstTextColor);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCircleListNewst, (rbCircleListNewstChecked));
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private android.widget.RadioGroup.OnCheckedChangeListener value;
        /**
         * Returns this for a non-null listener and null otherwise, so a cleared variable removes
         * the group's listener.
         */
        public OnCheckedChangeListenerImpl setValue(android.widget.RadioGroup.OnCheckedChangeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the checked id unchanged to the stored listener.
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the left click listener bound to mboundView2.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the right click listener bound to mboundView3.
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
        flag 0 (0x1L): onCheckChanedListener
        flag 1 (0x2L): onLeftClickListener
        flag 2 (0x4L): onRightClickListener
        flag 3 (0x8L): showIdolList
        flag 4 (0x10L): showHot
        flag 5 (0x20L): null
        flag 6 (0x40L): showHot false
        flag 7 (0x80L): showHot true
        flag 8 (0x100L): showIdolList false
        flag 9 (0x200L): showIdolList true
        flag 10 (0x400L): showHot false
        flag 11 (0x800L): showHot true
    flag mapping end*/
}
