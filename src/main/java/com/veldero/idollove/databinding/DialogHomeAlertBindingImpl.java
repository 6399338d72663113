/*
 * Binds the home pop-up's three click targets to the listener variables. Each setter stores its
 * listener, sets its own bit (0x1 jump, 0x2 check, 0x4 close), announces the change with its id
 * and asks for a rebind. executeBindings takes and clears mDirtyFlags under the lock. It then sets
 * a listener on the image, or on the TextView at slot 2 or 3, only when that listener's bit or the
 * 0x8 refresh bit is set. The constructor ends with invalidateAll, so the first pass sets all
 * three listeners.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * The image calls jumpClickListener; the two texts below it call checkClickListener and
 * closeClickListener.
 */
public class DialogHomeAlertBindingImpl extends DialogHomeAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone. Every one of the four slots belongs to a view with a
        // binding, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogHomeAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0, the image at 1 and the two TextViews at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogHomeAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image is both a public field and a bound view, so its tag is cleared like those of
        // the private ones.
        this.ivDialogHome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit that no variable owns, and it lies inside all three masks
                // in executeBindings.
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
        // 54, 19 and 42 match the ids each setter passes to notifyPropertyChanged. Any other id
        // yields false with no change.
        if (54 == variableId) {
            setJumpClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setCheckClickListener((android.view.View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJumpClickListener(@Nullable android.view.View.OnClickListener JumpClickListener) {
        this.mJumpClickListener = JumpClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setCheckClickListener(@Nullable android.view.View.OnClickListener CheckClickListener) {
        this.mCheckClickListener = CheckClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing inside one lock means a listener set during the pass re-marks
            // its bit for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener jumpClickListener = mJumpClickListener;
        android.view.View.OnClickListener checkClickListener = mCheckClickListener;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivDialogHome.setOnClickListener(jumpClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(checkClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setOnClickListener(closeClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jumpClickListener
        flag 1 (0x2L): checkClickListener
        flag 2 (0x4L): closeClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
