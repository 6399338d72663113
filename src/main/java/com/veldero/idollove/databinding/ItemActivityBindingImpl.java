/*
 * Fills an activity list item from an ActivityInfo model and two Boolean flags. Each setter stores
 * its value, marks one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits, recomputes each group whose bit (or the full-rebind bit 0x8) is set, then
 * applies the results. Model fields drive the title, duration, progress and vote texts plus the
 * visibility of flItemActivityDateout. isNotice hides two panels, and showTopTip shows a tip view.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.business.view.widget.CustomProgressBar;

public class ItemActivityBindingImpl extends ItemActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image view and progress bar have ids but no binding tags, so mapBindings locates them by
     * id and stores them at slots 10 and 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_item_activity, 10);
        sViewsWithIds.put(R.id.cpb_item_activity, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are allocated, covering the tagged views at 0–9 and the two id-mapped views
        // at 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 5, 10 and 11 go to the public fields in the superclass; the remaining slots
        // become the private mboundView fields below.
        super(bindingComponent, root, 0
            , (CustomProgressBar) bindings[11]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Tags are reset only on views found by tag; the two views found by id keep theirs.
        this.flItemActivityDateout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemActivityDuration.setTag(null);
        this.tvItemActivityTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings (0x9, 0xa, 0xc) contains 0x8, so this single bit
                // forces every group to be recomputed.
                mDirtyFlags = 0x8L;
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
        // The ids correspond to those passed to notifyPropertyChanged in the setters. Any other id
        // returns false without touching the binding.
        if (15 == variableId) {
            setIsNotice((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setShowTopTip((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setModel((ActivityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotice(@Nullable Boolean IsNotice) {
        this.mIsNotice = IsNotice;
        synchronized(this) {
            // 0x1 falls only in mask 0x9, so a change to isNotice re-applies visibility on
            // mboundView3 and mboundView7 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowTopTip(@Nullable Boolean ShowTopTip) {
        this.mShowTopTip = ShowTopTip;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, which drives mboundView1's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ActivityInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, which refreshes all model-derived texts and
            // flItemActivityDateout in one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called mid-bind sets new bits for the
        // next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNotice = mIsNotice;
        java.lang.Boolean showTopTip = mShowTopTip;
        ActivityInfo model = mModel;
        // These defaults are used only if their group is skipped, and then the matching apply
        // block is skipped too.
        int isNoticeViewGONEViewVISIBLE = 0;
        int showTopTipViewVISIBLEViewGONE = 0;
        java.lang.String modelGoalstr = null;
        java.lang.String modelCurPercent = null;
        java.lang.String modelTitle = null;
        java.lang.String modelVotesText = null;
        java.lang.String modelDurationText = null;
        int modelInTimeViewGONEViewVISIBLE = 0;

        // Example: setIsNotice(true) leaves 0x1. Since 0x1 & 0x9 is nonzero, both panels get
        // View.GONE; false or null gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read isNotice
                boolean isNoticeBoolean = ViewDataBinding.safeUnbox(isNotice);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isNoticeBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read isNotice ? View.GONE : View.VISIBLE
                isNoticeViewGONEViewVISIBLE = ((isNoticeBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Null showTopTip unboxes to false, so mboundView1 is hidden unless the flag is explicitly
        // true.
        if ((dirtyFlags & 0xaL) != 0) {

                // read showTopTip
                boolean showTopTipBoolean = ViewDataBinding.safeUnbox(showTopTip);
                if((dirtyFlags & 0xaL) != 0) {
                    if(showTopTipBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read showTopTip ? View.VISIBLE : View.GONE
                showTopTipViewVISIBLEViewGONE = ((showTopTipBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // A null model leaves modelInTime false, so flItemActivityDateout is shown. The string
        // concatenations below still run and place the text "null" where votesstr, starttime or
        // endtime would go.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean modelInTime = false;
                java.lang.String modelVotesstr = null;
                java.lang.String modelEndtime = null;
                java.lang.String modelStarttime = null;

                if (model != null) {
                    // read model.goalstr
                    modelGoalstr = model.goalstr;
                    // read model.inTime()
                    modelInTime = model.inTime();
                    // read model.getCurPercent()
                    modelCurPercent = model.getCurPercent();
                    // read model.endtime
                    modelEndtime = model.endtime;
                    // read model.title
                    modelTitle = model.title;
                    // read model.votesstr
                    modelVotesstr = model.votesstr;
                    // read model.starttime
                    modelStarttime = model.starttime;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelInTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.inTime() ? View.GONE : View.VISIBLE
                modelInTimeViewGONEViewVISIBLE = ((modelInTime) ? (View.GONE) : (View.VISIBLE));
                // read "(已应援" + model.votesstr + "爱心，目标应援"
                modelVotesText = "(\u5df2\u5e94\u63f4" + modelVotesstr + "\u7231\u5fc3\uff0c\u76ee\u6807\u5e94\u63f4";
                // read model.starttime + "至" + model.endtime
                modelDurationText = modelStarttime + "\u81f3" + modelEndtime;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: with model.inTime() true, flItemActivityDateout becomes GONE; otherwise it
            // is VISIBLE.
            this.flItemActivityDateout.setVisibility(modelInTimeViewGONEViewVISIBLE);
            // modelCurPercent and modelGoalstr are shown exactly as the model returns them, and a
            // null model gives null text.
            TextViewBindingAdapter.setText(this.mboundView6, modelCurPercent);
            TextViewBindingAdapter.setText(this.mboundView8, modelVotesText);
            TextViewBindingAdapter.setText(this.mboundView9, modelGoalstr);
            TextViewBindingAdapter.setText(this.tvItemActivityDuration, modelDurationText);
            TextViewBindingAdapter.setText(this.tvItemActivityTitle, modelTitle);
        }
        // Each apply block is gated by the same mask as its compute block, so views are written
        // only when their inputs changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(showTopTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(isNoticeViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(isNoticeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNotice
        flag 1 (0x2L): showTopTip
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.inTime() is false
        flag 5 (0x20L): model.inTime() is true
        flag 6 (0x40L): isNotice is false
        flag 7 (0x80L): isNotice is true
        flag 8 (0x100L): showTopTip is false
        flag 9 (0x200L): showTopTip is true
    flag mapping end*/
}
