/*
 * Connects this screen's pager to a MyPagerAdapter through a dirty-flag cycle. setPagerAdaper
 * stores the adapter, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the flags under the object lock. It gives the adapter to vpMyActivity when bit
 * 0x1 or 0x2 is set. The constructor maps three views, clears their tags and ends with
 * invalidateAll, so the first pass applies whatever adapter is held, null if none.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * Sets pagerAdaper as the pager's adapter.
 */
public class ActivityMyActivityBindingImpl extends ActivityMyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout has no binding expression but still gets a field, so it is mapped by id
        // into slot 2. Slot 0 is the root LinearLayout and slot 1 the pager.
        sViewsWithIds.put(R.id.tl_my_activity, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root, the pager and the tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpMyActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable. It lies inside the 0x3 mask checked in
                // executeBindings, so a full refresh reapplies the adapter.
                mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setPagerAdaper((com.veldero.idollove.business.view.adapter.MyPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerAdaper(@Nullable com.veldero.idollove.business.view.adapter.MyPagerAdapter PagerAdaper) {
        this.mPagerAdaper = PagerAdaper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reading and zeroing under one lock means a setter that runs during the pass sets its
            // bit again for the next pass rather than having it wiped.
            mDirtyFlags = 0;
        }
        com.veldero.idollove.business.view.adapter.MyPagerAdapter pagerAdaper = mPagerAdaper;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.vpMyActivity.setAdapter(pagerAdaper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerAdaper
        flag 1 (0x2L): null
    flag mapping end*/
}
