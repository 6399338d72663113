/*
 * Puts onReportClickListener on the submit button. The setter stores the listener, sets bit 0x1 in
 * the dirty word and requests a rebind. executeBindings snapshots and clears the word, then sets
 * the listener when 0x1 or the full-rebind bit 0x2 is set. The EditText is found by id and the
 * root and button by tag, all once in the constructor.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * The submit button calls onReportClickListener.
 */
public class ActivityCircleReportBindingImpl extends ActivityCircleReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the EditText. The button, in slot 1, is found by its binding tag instead,
        // because it carries a binding expression.
        sViewsWithIds.put(R.id.et_circle_report, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;

    public ActivityCircleReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root, the button and the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCircleReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a full first rebind, so the button's listener, null included, is set even if the
        // setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty word starts with every bit set; this narrows it to 0x2, the
                // full-rebind bit. Mask 0x3 in executeBindings covers it.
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
        // Id 47 is also the id the setter passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not an OnClickListener fails the cast.
        if (47 == variableId) {
            setOnReportClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnReportClickListener(@Nullable android.view.View.OnClickListener OnReportClickListener) {
        // Calling the setter several times before a rebind only overwrites this field; the button
        // gets the last listener.
        this.mOnReportClickListener = OnReportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is read and cleared under the lock the setter uses, so a setter call made while
        // the button is updated keeps its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onReportClickListener = mOnReportClickListener;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: after setOnReportClickListener alone, dirtyFlags is 0x1, and 0x1 & 0x3
            // is nonzero, so this runs. A null listener clears any listener set before.
            this.mboundView1.setOnClickListener(onReportClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onReportClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
