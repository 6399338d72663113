/*
 * Binds one rank-list row. A Boolean shows or hides tvItemRankPersonTop, and an index string
 * becomes that view's text as "No." plus the index. An idol's group fills tvItemRankWanna, and a
 * click listener reaches ivItemRankHeart through a reusable wrapper. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock and updates only the views whose bits are set. A model setter is
 * also accepted, but it only stores the value.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.viewmodel.ranklist.ItemRankViewModel;

public class ItemRankListBindingImpl extends ItemRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of the icon, name and progress views map to slots 4, 5 and 6 of the seven-slot array
        // that mapBindings fills. Slots 0 to 3 hold the root and the three views bound in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_rank_icon, 4);
        sViewsWithIds.put(R.id.tv_item_rank_name, 5);
        sViewsWithIds.put(R.id.cpb_item_rank_progress, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first executeBindings that sees a non-null support listener, then reused on
     * every later pass by swapping its target through setValue.
     */
    private OnClickListenerImpl mSupportClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemRankListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns seven views indexed by slot, which
        // the private constructor casts and passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veldero.idollove.business.view.widget.CustomProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views and the root have their tags reset to null after lookup, and setRootTag
        // then associates the root with this binding.
        this.ivItemRankHeart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemRankPersonTop.setTag(null);
        this.tvItemRankWanna.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all four bound view
        // properties even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, a bit that every mask in executeBindings includes:
                // 0x21, 0x22, 0x24 and 0x30 all overlap 0x20, so each block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit set that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id below is the same number its setter passes to notifyPropertyChanged. An unknown
        // id leaves all state untouched and returns false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (5 == variableId) {
            setShowRank((Boolean) variable);
        }
        else if (6 == variableId) {
            setSupportClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setModel((com.veldero.idollove.business.viewmodel.ranklist.ItemRankViewModel) variable);
        }
        else if (8 == variableId) {
            setIdol((com.veldero.idollove.business.model.entities.rank.IdolInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRank(@Nullable Boolean ShowRank) {
        this.mShowRank = ShowRank;
        synchronized(this) {
            // The bit is ORed under the lock, so a concurrent executeBindings either sees it in
            // this pass or leaves it for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSupportClickListener(@Nullable View.OnClickListener SupportClickListener) {
        this.mSupportClickListener = SupportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ItemRankViewModel Model) {
        // Only stores the model: no dirty bit, property notification or rebind request follows,
        // and executeBindings never reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setIdol(@Nullable IdolInfo Idol) {
        this.mIdol = Idol;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a setter that runs
            // after this point sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showRank = mShowRank;
        android.view.View.OnClickListener supportClickListener = mSupportClickListener;
        java.lang.String index = mIndex;
        int tvItemRankPersonTopAndroidVisibleShowRankViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerSupportClickListener = null;
        java.lang.String stringNo = null;
        com.veldero.idollove.business.model.entities.rank.IdolInfo idol = mIdol;
        java.lang.String idolGroup = null;
        java.lang.String idolGroupAndIdolGroupEmptyStringIdolGroup = null;
        boolean idolGroupEmpty = false;

        // Runs when showRank changed or after a full invalidate. safeUnbox turns a null Boolean
        // into false, so null and false both give View.GONE, while true gives View.VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            // read safeUnbox(showRank), null counts as false
            boolean showRankUnboxed = ViewDataBinding.safeUnbox(showRank);
            if((dirtyFlags & 0x21L) != 0) {
                if(showRankUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read showRank == true ? View.VISIBLE : View.GONE
            tvItemRankPersonTopAndroidVisibleShowRankViewGONEViewVISIBLE = ((showRankUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null listener the wrapper is left alone and the local stays null, so the
            // heart image has its click listener removed.
            if(supportClickListener != null) {
                // read supportClickListener == null ? null : supportClickListener
                androidViewViewOnClickListenerSupportClickListener = (((mSupportClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mSupportClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSupportClickListenerOnClickAndroidViewViewOnClickListener).setValue(supportClickListener));
            }
        }
        // Java string concatenation: an index of "7" gives "No.7", and a null index gives
        // "No.null".
        if ((dirtyFlags & 0x24L) != 0) {
            // read "No." + index
            stringNo = "No." + index;
        }
        // A null idol leaves idolGroup null. TextUtils.isEmpty treats null and "" alike, so both
        // end as an empty string, while a group such as "A" passes through unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            if(idol != null) {
                // read idol.group
                idolGroup = idol.group;
            }
            // read TextUtils.isEmpty(idol.group)
            idolGroupEmpty = android.text.TextUtils.isEmpty(idolGroup);
            if((dirtyFlags & 0x30L) != 0) {
                if(idolGroupEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        if ((dirtyFlags & 0x30L) != 0) {
            // read TextUtils.isEmpty(idol.group) ? "" : idol.group
            idolGroupAndIdolGroupEmptyStringIdolGroup = ((idolGroupEmpty) ? ("") : (idolGroup));
        }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivItemRankHeart.setOnClickListener(androidViewViewOnClickListenerSupportClickListener);
        }
        // tvItemRankPersonTop takes its visibility from showRank and its text from index, each
        // under its own mask, so changing one never rewrites the other.
        if ((dirtyFlags & 0x21L) != 0) {
            this.tvItemRankPersonTop.setVisibility(tvItemRankPersonTopAndroidVisibleShowRankViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRankPersonTop, stringNo);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRankWanna, idolGroupAndIdolGroupEmptyStringIdolGroup);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is registered
        // and no field change marks anything dirty.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null instead of the wrapper for a null target, so the caller installs no
            // listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the listener that setValue installed last.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): showRank
        flag 1 (0x2L): supportClickListener
        flag 2 (0x4L): index
        flag 3 (0x8L): model
        flag 4 (0x10L): idol
        flag 5 (0x20L): null
        flag 6 (0x40L): showRank is false
        flag 7 (0x80L): showRank is true
        flag 8 (0x100L): TextUtils.isEmpty(idol.group) is false
        flag 9 (0x200L): TextUtils.isEmpty(idol.group) is true
    flag mapping end*/
}
