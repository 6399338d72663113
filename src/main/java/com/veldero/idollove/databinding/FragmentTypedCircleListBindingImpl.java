/*
 * Drives a screen that shows either a RecyclerView list or an empty-state panel, based on three
 * values pushed in through setters. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits, recomputes only the
 * groups whose bits are set, and applies the results to the views. The groups are panel/list
 * visibility, the two prompt texts, and the click listener on mboundView4. mDirtyFlags is the only
 * state that setters and executeBindings share, and every access to it is synchronized on this.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentTypedCircleListBindingImpl extends FragmentTypedCircleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private OnClickListenerImpl mGotoMyIdolsClickListenerImpl;

    /**
     * mapBindings fills a five-slot array with the layout's views, indexed by their binding tags.
     * With sIncludes and sViewsWithIds both null, it finds views only through those tags.
     */
    public FragmentTypedCircleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTypedCircleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the RecyclerView and goes to the superclass, which exposes it as
        // rvTypedCircleList. The 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Once mapBindings has located a view, its tag is reset to null; the same is done for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvTypedCircleList.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable, but each mask in executeBindings (0x9, 0xa, 0xc)
                // includes it. After this call all three groups are recomputed, so assigning the
                // bit rather than ORing it in loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the setters. An unknown id
        // returns false and leaves the binding unchanged. A value of the wrong type throws
        // ClassCastException at the cast.
        if (50 == variableId) {
            setShowEmptyAlert((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setHasMyIdol((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setGotoMyIdolsClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmptyAlert(@Nullable java.lang.Boolean ShowEmptyAlert) {
        // The value is stored before its bit is set, so the rebind that follows reads the new
        // value.
        this.mShowEmptyAlert = ShowEmptyAlert;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x9. Changing showEmptyAlert therefore recomputes
            // visibility but leaves the texts and listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHasMyIdol(@Nullable java.lang.Boolean HasMyIdol) {
        // Bit 0x2 lies only in mask 0xa, so only the two TextViews are refreshed.
        this.mHasMyIdol = HasMyIdol;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setGotoMyIdolsClickListener(@Nullable View.OnClickListener GotoMyIdolsClickListener) {
        // Bit 0x4 lies only in mask 0xc, so only mboundView4's click listener is reapplied.
        this.mGotoMyIdolsClickListener = GotoMyIdolsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmptyAlert = mShowEmptyAlert;
        java.lang.Boolean hasMyIdol = mHasMyIdol;
        View.OnClickListener gotoMyIdolsClickListener = mGotoMyIdolsClickListener;
        // The default 0 equals View.VISIBLE and is kept when showEmptyAlert is false or null.
        int showEmptyAlertViewGONEViewVISIBLE = 0;
        int showEmptyAlertViewVISIBLEViewGONE;
        java.lang.String hasMyIdolMboundView3Text;
        java.lang.String hasMyIdolMboundView4Text;
        OnClickListenerImpl mboundView4OnClick = null;

        // Example: after setShowEmptyAlert(true), dirtyFlags is 0x1. Then 0x1 & 0x9 is nonzero, so
        // mboundView2 becomes VISIBLE and the list GONE. A null value unboxes to false and gives
        // the reverse.
        if ((dirtyFlags & 0x9L) != 0) {

                // read showEmptyAlert
                boolean showEmptyAlertBoolean = ViewDataBinding.safeUnbox(showEmptyAlert);
            if((dirtyFlags & 0x9L) != 0) {
                if(showEmptyAlertBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read showEmptyAlert ? View.VISIBLE : View.GONE
                showEmptyAlertViewVISIBLEViewGONE = ((showEmptyAlertBoolean) ? (View.VISIBLE) : (View.GONE));
                // read showEmptyAlert ? View.GONE : View.VISIBLE
                if (showEmptyAlertBoolean) {
                    showEmptyAlertViewGONEViewVISIBLE = View.GONE;
                }
        }
        else {
                // This placeholder is never applied, because the apply step below uses the same
                // 0x9 test.
                showEmptyAlertViewVISIBLEViewGONE = 0;
        }
        // hasMyIdol picks one of two text pairs for mboundView3 and mboundView4. A null value is
        // treated as false.
        if ((dirtyFlags & 0xaL) != 0) {

                // read hasMyIdol
                boolean hasMyIdol1 = ViewDataBinding.safeUnbox(hasMyIdol);
            if((dirtyFlags & 0xaL) != 0) {
                if(hasMyIdol1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read hasMyIdol ? "您的爱豆圈子还没有第一条发布" : "您还没有关注爱豆，请先进入“我的爱豆”页面进行爱豆设置！现在添加爱豆>>"
                hasMyIdolMboundView3Text = (hasMyIdol1) ? "\u60a8\u7684\u7231\u8c46\u5708\u5b50\u8fd8\u6ca1\u6709\u7b2c\u4e00\u6761\u53d1\u5e03" : "\u60a8\u8fd8\u6ca1\u6709\u5173\u6ce8\u7231\u8c46\uff0c\u8bf7\u5148\u8fdb\u5165\u201c\u6211\u7684\u7231\u8c46\u201d\u9875\u9762\u8fdb\u884c\u7231\u8c46\u8bbe\u7f6e\uff01\u73b0\u5728\u6dfb\u52a0\u7231\u8c46>>";
                // read hasMyIdol ? "来占个沙发吧>>" : "现在添加爱豆>>"
                hasMyIdolMboundView4Text = (hasMyIdol1) ? "\u6765\u5360\u4e2a\u6c99\u53d1\u5427>>" : "\u73b0\u5728\u6dfb\u52a0\u7231\u8c46>>";
        }
        else {
                // The texts stay null only when their group is clean, in which case the setText
                // calls below are skipped.
                hasMyIdolMboundView4Text = null;
                hasMyIdolMboundView3Text = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null listener, mboundView4OnClick stays null, so the apply step clears
                // mboundView4's click listener.
                if (gotoMyIdolsClickListener != null) {
                    // read mGotoMyIdolsClickListenerImpl
                    mboundView4OnClick = (((mGotoMyIdolsClickListenerImpl == null) ? (mGotoMyIdolsClickListenerImpl = new OnClickListenerImpl()) : mGotoMyIdolsClickListenerImpl).setValue(gotoMyIdolsClickListener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(showEmptyAlertViewVISIBLEViewGONE);
            this.rvTypedCircleList.setVisibility(showEmptyAlertViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText is used instead of calling setText directly on the
            // view.
            TextViewBindingAdapter.setText(this.mboundView3, hasMyIdolMboundView3Text);
            TextViewBindingAdapter.setText(this.mboundView4, hasMyIdolMboundView4Text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This runs only when the listener bit or the full-rebind bit is set.
            this.mboundView4.setOnClickListener(mboundView4OnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The wrapper is created once and reused across rebinds; only the listener it forwards to
         * changes.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener means the caller installs no listener at all,
            // rather than a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Within this file, setValue is only reached with a non-null listener, so value is set
            // whenever this wrapper is attached to a view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmptyAlert
        flag 1 (0x2L): hasMyIdol
        flag 2 (0x4L): gotoMyIdolsClickListener
        flag 3 (0x8L): null
        flags 0x10L, 0x400L: showEmptyAlert is false
        flags 0x20L, 0x800L: showEmptyAlert is true
        flags 0x40L, 0x100L: hasMyIdol is false
        flags 0x80L, 0x200L: hasMyIdol is true
    flag mapping end*/
}
