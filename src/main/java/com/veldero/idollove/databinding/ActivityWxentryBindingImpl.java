/*
 * Wires this screen's two buttons to click listeners handed in from outside. Each setter stores
 * its listener, sets its own bit in mDirtyFlags (0x1 pay, 0x2 free), announces the change and
 * requests a rebind. executeBindings then swaps in only the listeners whose bit, or the 0x4
 * refresh bit, is set. The RecyclerView is only located by id and passed to the parent as a field;
 * nothing here binds it.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * The pay button calls payClickListener and the free-hearts button freeClickListener.
 */
public class ActivityWxentryBindingImpl extends ActivityWxentryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_pay gets slot 3 so the parent constructor can receive it. Slots 0 to 2 hold the root
        // and the two buttons.
        sViewsWithIds.put(R.id.rv_pay, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public ActivityWxentryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: the root, two buttons and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWxentryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks used by executeBindings, 0x5 and 0x6. So a full refresh
                // re-sets both buttons' listeners, null where none was set.
                mDirtyFlags = 0x4L;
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
        // 72 and 7 are the ids this binding uses for payClickListener and freeClickListener, the
        // same numbers the setters pass to notifyPropertyChanged. Other ids return false.
        if (72 == variableId) {
            setPayClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setFreeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayClickListener(@Nullable android.view.View.OnClickListener PayClickListener) {
        this.mPayClickListener = PayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setFreeClickListener(@Nullable android.view.View.OnClickListener FreeClickListener) {
        this.mFreeClickListener = FreeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // The flags are taken and cleared together inside the lock. A setter that runs while
            // listeners are being applied marks its bit again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener payClickListener = mPayClickListener;
        android.view.View.OnClickListener freeClickListener = mFreeClickListener;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(payClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(freeClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payClickListener
        flag 1 (0x2L): freeClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
