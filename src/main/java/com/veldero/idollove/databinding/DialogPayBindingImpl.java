/*
 * Binds the pay dialog's two radio buttons to the isAlipaySelected and isWechatSelected flags, and
 * its TextView and Button to the close and commit listeners. Each setter stores its value, sets
 * one bit (0x1, 0x2, 0x4, 0x8 in that order), notifies its id and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock and unboxes the Boolean flags whose
 * bits are set. It then updates only the views whose bit or the 0x10 refresh bit is set. The
 * constructor ends with invalidateAll, so the first pass applies all four values.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * The two radio buttons show isAlipaySelected and isWechatSelected; cancel and confirm call their
 * listeners. The group's own listener is left to the dialog.
 */
public class DialogPayBindingImpl extends DialogPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RadioGroup has no binding, so it is found by id and given slot 5, after the root and
        // the four bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.rg_dialog_pay, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public DialogPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, two radio buttons, the TextView, the Button and the RadioGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the id-only RadioGroup. Its tag is not cleared, unlike those of the five bound
        // views below.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is owned by no variable and appears in every mask in executeBindings (0x11,
                // 0x12, 0x14, 0x18), so a full refresh touches all four bound child views.
                mDirtyFlags = 0x10L;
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
        // Ids 41, 64, 42 and 51 are the same ones the setters notify with. An unknown id returns
        // false and changes nothing. A value of the wrong type for its id throws
        // ClassCastException at the cast.
        if (41 == variableId) {
            setIsAlipaySelected((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setIsWechatSelected((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setCommitClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAlipaySelected(@Nullable java.lang.Boolean IsAlipaySelected) {
        this.mIsAlipaySelected = IsAlipaySelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsWechatSelected(@Nullable java.lang.Boolean IsWechatSelected) {
        this.mIsWechatSelected = IsWechatSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCommitClickListener(@Nullable android.view.View.OnClickListener CommitClickListener) {
        this.mCommitClickListener = CommitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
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
            // The flags are copied and cleared under the same lock the setters use, so a change
            // made while views are being updated is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAlipaySelected = mIsAlipaySelected;
        java.lang.Boolean isWechatSelected = mIsWechatSelected;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        android.view.View.OnClickListener commitClickListener = mCommitClickListener;
        // Both stay false when their bit is clear. The matching setChecked call below is then
        // skipped too, so this default never reaches a button.
        boolean isAlipaySelectedBoolean = false;
        boolean isWechatSelectedBoolean = false;

        // safeUnbox turns a null Boolean into false, so a flag never set, or set to null, leaves
        // the button unchecked rather than throwing.
        if ((dirtyFlags & 0x11L) != 0) {
                // read isAlipaySelected
                isAlipaySelectedBoolean = ViewDataBinding.safeUnbox(isAlipaySelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read isWechatSelected
                isWechatSelectedBoolean = ViewDataBinding.safeUnbox(isWechatSelected);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, isAlipaySelectedBoolean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, isWechatSelectedBoolean);
        }
        // 0x14 is the close bit plus the refresh bit; 0x18 below is the commit bit plus the
        // refresh bit.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setOnClickListener(commitClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAlipaySelected
        flag 1 (0x2L): isWechatSelected
        flag 2 (0x4L): closeClickListener
        flag 3 (0x8L): commitClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
