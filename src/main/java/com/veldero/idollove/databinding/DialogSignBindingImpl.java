/*
 * Concrete binding for dialog_sign that builds two labels from dayHeartNum and totalHeartNum and
 * attaches closeClickListener to the button. A setter stores its value, ORs a bit into
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views whose bit, or the full-refresh bit 0x8, is set. The
 * constructor ends with invalidateAll so the first pass fills every view.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * Shows dayHeartNum and totalHeartNum; the button calls closeClickListener.
 */
public class DialogSignBindingImpl extends DialogSignBinding {

    /**
     * Both are null because nothing is included and no views are kept by id alone, so mapBindings
     * finds the four views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public DialogSignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slots 1 and 2 are the two labels, and slot 3 is the
        // close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping. This is done for each of the four views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root, so another bind of the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 by itself makes every mask in
                // executeBindings match.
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
        // 42 sets the close listener, 36 sets dayHeartNum and 22 sets totalHeartNum; other ids
        // return false. The casts throw ClassCastException for a value of the wrong type.
        if (42 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setDayHeartNum((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setTotalHeartNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        // ORed under the lock, so an executeBindings clearing the flags at the same time cannot
        // drop this bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDayHeartNum(@Nullable java.lang.String DayHeartNum) {
        this.mDayHeartNum = DayHeartNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTotalHeartNum(@Nullable java.lang.String TotalHeartNum) {
        this.mTotalHeartNum = TotalHeartNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
            // Reading and zeroing in one locked step means a setter called during this pass leaves
            // its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        java.lang.String dayHeartNum = mDayHeartNum;
        java.lang.String totalHeartNum = mTotalHeartNum;
        java.lang.String dayHeartNumText = null;
        java.lang.String totalHeartNumText = null;

        // 0xa is dayHeartNum's bit 0x2 combined with 0x8. Example: after setTotalHeartNum("20")
        // alone, the flags are 0x4, so this test fails, the 0xc test passes, and only the total
        // label changes. A null dayHeartNum is joined into the text as the word null.
        if ((dirtyFlags & 0xaL) != 0) {
                // read "今日签到获得" + dayHeartNum + "个爱心"
                dayHeartNumText = "\u4eca\u65e5\u7b7e\u5230\u83b7\u5f97" + dayHeartNum + "\u4e2a\u7231\u5fc3";
        }
        // 0xc pairs totalHeartNum's bit 0x4 with the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
                // read "当前共有" + totalHeartNum + "个爱心"
                totalHeartNumText = "\u5f53\u524d\u5171\u6709" + totalHeartNum + "\u4e2a\u7231\u5fc3";
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Labels are built first and then written under the same masks, so a label whose bit
            // is clear keeps its current text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayHeartNumText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalHeartNumText);
        }
        // 0x9 is the listener bit 0x1 combined with 0x8. A null listener leaves the button without
        // a click handler.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(closeClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeClickListener
        flag 1 (0x2L): dayHeartNum
        flag 2 (0x4L): totalHeartNum
        flag 3 (0x8L): null
    flag mapping end*/
}
