/*
 * Wires the two views of fragment_my_question and keeps dirty-flag bookkeeping, but pushes no
 * values into them. The constructor collects the root FrameLayout and the RecyclerView, passes the
 * RecyclerView up to the base class and calls invalidateAll to request a first pass. setMsg only
 * stores the string, and executeBindings only snapshots and clears the flags, so the message is
 * never written to a view.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.veldero.idollove.R;

public class FragmentMyQuestionBindingImpl extends FragmentMyQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map tells mapBindings to put the view with id rv_my_question at index 1; index 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_my_question, 1);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentMyQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout and the RecyclerView found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, leaving 0x2 as the pending
                // marker that hasPendingBindings reports.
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
        if (1 == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable String Msg) {
        // Stores the field without setting a flag or requesting a rebind, so getMsg returns the
        // new value but no view changes.
        this.mMsg = Msg;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered that could call this.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): generatedSetSupported
    flag mapping end*/
}
