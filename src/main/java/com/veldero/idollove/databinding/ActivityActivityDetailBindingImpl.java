/*
 * Carries out the detail layout's bindings with a bit mask of dirty variables. Each setter stores
 * its value, sets its bit and asks for a rebind; executeBindings later takes and clears the mask
 * under the lock and updates only the views whose bit, or the full-refresh bit, is set. The
 * included card gets its values through its own setters and then runs its bindings at the end of
 * each pass.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * Passes activity and isNotice on to the included card, shows activity.content, and sets the view
 * model's share and support listeners.
 */
public class ActivityActivityDetailBindingImpl extends ActivityActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots; the include of item_activity lives inside the view in slot 1 and its
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"item_activity"}, new int[] {2}, new int[] {R.layout.item_activity});
        sViewsWithIds = new SparseIntArray();
        // The image has an id but no expression, so it is found by id into slot 6.
        sViewsWithIds.put(R.id.iv_activity_detail_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityActivityDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityActivityDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, as no expression here watches an Observable; onFieldChange
        // therefore has nothing to handle.
        super(bindingComponent, root, 0
            , (com.veldero.idollove.databinding.ItemActivityBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvActivityDetailShare.setTag(null);
        this.tvActivityDetailSupport.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8 alone is enough, because every update below
                // also tests it, e.g. 0x9, 0xa and 0xc each include 0x8.
                mDirtyFlags = 0x8L;
        }
        // The card's bindings are invalidated too, as this pass ends by running them.
        includeItemActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeItemActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are generated BR constants; an unknown id returns false so the caller can tell the
        // variable is not in this layout.
        if (44 == variableId) {
            setActivity((com.veldero.idollove.business.model.entities.activity.ActivityInfo) variable);
        }
        else if (15 == variableId) {
            setIsNotice((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setModel((com.veldero.idollove.business.viewmodel.activity.ActivityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.veldero.idollove.business.model.entities.activity.ActivityInfo Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Setters may run on any thread; the lock keeps this bit from being lost against
            // executeBindings' read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // Only schedules a pass, so several setters in a row are applied together.
        super.requestRebind();
    }
    @Override
    public void setIsNotice(@Nullable java.lang.Boolean IsNotice) {
        this.mIsNotice = IsNotice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.veldero.idollove.business.viewmodel.activity.ActivityDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
            // A setter that runs during the pass sets its bit after this clear, so it is handled
            // by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldero.idollove.business.model.entities.activity.ActivityInfo activity = mActivity;
        java.lang.Boolean isNotice = mIsNotice;
        com.veldero.idollove.business.viewmodel.activity.ActivityDetailViewModel model = mModel;
        java.lang.String activityContent = null;
        android.view.View.OnClickListener modelShareClickListener = null;
        android.view.View.OnClickListener modelSupportClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (activity != null) {
                    // read activity.content
                    activityContent = activity.content;
                }
        }
        // 0xc is model's bit plus 0x8; after setModel alone the mask is 0x4, so only the listeners
        // are reset, not the text or the card.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.shareClickListener
                    modelShareClickListener = model.getShareClickListener();
                    // read model.supportClickListener
                    modelSupportClickListener = model.getSupportClickListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.includeItemActivity.setModel(activity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityContent);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeItemActivity.setIsNotice(isNotice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model clears both listeners, since the locals stay null.
            this.tvActivityDetailShare.setOnClickListener(modelShareClickListener);
            this.tvActivityDetailSupport.setOnClickListener(modelSupportClickListener);
        }
        // Runs the card's pending bindings inside this pass, after its variables were set above.
        executeBindingsOn(includeItemActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): isNotice
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
