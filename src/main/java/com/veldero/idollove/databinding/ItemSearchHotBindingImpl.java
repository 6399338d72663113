/*
 * Shows a name in a single text view inside a frame and makes that text view forward clicks to a
 * supplied listener. Each of the two setters stores a value and sets a dirty bit, 0x1 for the name
 * or 0x2 for the listener. It then notifies the property id and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and touches only the affected view properties. An
 * empty or null name is replaced by a fixed default string.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSearchHotBindingImpl extends ItemSearchHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * A lazily created click wrapper, kept for the binding's lifetime and retargeted on each pass
     * that sees a non-null listener.
     */
    private OnClickListenerImpl mItemClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemSearchHotBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags are reset after lookup; the following invalidateAll makes the first pass set
        // both the text and the listener.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used in executeBindings, 0x5 and 0x6, so a full
                // invalidate reruns both the text and the listener updates.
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
        // Ids 38 and 65 match those each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (38 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // afterwards leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;

        android.view.View.OnClickListener androidViewViewOnClickListenerItemClickListener = null;
        boolean nameEmpty = false;
        java.lang.String nameEmptyStringName = null;

        // Example: after setName("") the flags hold 0x1. Since 0x1 & 0x5 is non-zero and isEmpty
        // is true, the text becomes the default string; a null name takes the same path.
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextUtils.isEmpty(name)
            nameEmpty = android.text.TextUtils.isEmpty(name);
            if((dirtyFlags & 0x5L) != 0) {
                if(nameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener skips the wrapper and leaves the local null, so the text view's
            // click listener is cleared.
            if(itemClickListener != null) {
                // read itemClickListener == null ? null : itemClickListener
                androidViewViewOnClickListenerItemClickListener = (((mItemClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mItemClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemClickListenerOnClickAndroidViewViewOnClickListener).setValue(itemClickListener));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextUtils.isEmpty(name) ? default name : name
            nameEmptyStringName = ((nameEmpty) ? ("\u59dc\u4e39\u5c3c") : (name));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameEmptyStringName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and listener both go to mboundView1, the text view, not to the frame root.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerItemClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so no forwarding listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): itemClickListener
    flag mapping end*/
}
