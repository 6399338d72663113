/*
 * Concrete binding for dialog_share that forwards the ActivityInfo model to the included card
 * binding and attaches the four listeners to four text views. Setters store a value, set its bit
 * in mDirtyFlags, notify observers and request a rebind. executeBindings takes and clears the bits
 * and updates each view whose own bit, or the full-refresh bit 0x20, is set. It then runs the
 * included binding's pending work in the same pass. invalidateAll and hasPendingBindings also
 * reach into the included binding, so the dialog and the card are refreshed and reported together.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * Passes model on to the included card; QQ, WeChat, Weibo and cancel call their listeners.
 */
public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the binding array. setIncludes(1, ...) records that the view in slot
        // 1, the FrameLayout, holds one include of item_activity whose binding is stored in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"item_activity"}, new int[] {2}, new int[] {R.layout.item_activity});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: slot 0 is the root LinearLayout, slot 1 the FrameLayout, slot
        // 2 the included card binding, and slots 3 to 6 the text views for qq, wechat, blog and
        // cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the FrameLayout and the included binding as arguments, so
        // slots 1 and 2 are cast inside the super call, before the fields below are set.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.veldero.idollove.databinding.ItemActivityBinding) bindings[2]
            );
        // Clears the tag mapBindings used to locate this view. The same is done for each bound
        // view below.
        this.flDialogShareViewShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root, so binding the same view again finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone marks a full refresh, and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the included binding here makes the first pass, and any later full refresh,
        // redraw the card as well as this layout.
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
        // Work still queued in the included card counts as pending here, even when this binding's
        // own flags are clear.
        if (includeItemActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids to setters: 18 to model, 52 to cancel, 70 to qq, 35 to wechat and 46
        // to blog. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (18 == variableId) {
            setModel((com.veldero.idollove.business.model.entities.activity.ActivityInfo) variable);
        }
        else if (52 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setQqClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setWechatClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setBlogClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veldero.idollove.business.model.entities.activity.ActivityInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Each setter ORs its own bit under the lock, so concurrent setters and the clearing
            // step in executeBindings do not lose bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setQqClickListener(@Nullable android.view.View.OnClickListener QqClickListener) {
        this.mQqClickListener = QqClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setWechatClickListener(@Nullable android.view.View.OnClickListener WechatClickListener) {
        this.mWechatClickListener = WechatClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBlogClickListener(@Nullable android.view.View.OnClickListener BlogClickListener) {
        this.mBlogClickListener = BlogClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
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
            // Copying and zeroing the flags together lets a setter called mid-pass leave a new bit
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldero.idollove.business.model.entities.activity.ActivityInfo model = mModel;
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        android.view.View.OnClickListener qqClickListener = mQqClickListener;
        android.view.View.OnClickListener wechatClickListener = mWechatClickListener;
        android.view.View.OnClickListener blogClickListener = mBlogClickListener;
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 is model's bit plus 0x20. The card receives the model here and applies it when
            // executeBindingsOn runs at the end of this method.
            this.includeItemActivity.setModel(model);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: after only setQqClickListener, the flags are 0x4. 0x4 & 0x24 is nonzero, so
            // this view gets the listener, while 0x28, 0x30 and 0x22 all give zero and the other
            // views are left as they are.
            this.mboundView3.setOnClickListener(qqClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView4.setOnClickListener(wechatClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView5.setOnClickListener(blogClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The cancel bit is 0x2, which gives the mask 0x22. A null listener leaves this view
            // with no click handler.
            this.mboundView6.setOnClickListener(cancelClickListener);
        }
        // Runs after setModel, so the card applies the new model in this same pass instead of
        // waiting for a separate rebind.
        executeBindingsOn(includeItemActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): cancelClickListener
        flag 2 (0x4L): qqClickListener
        flag 3 (0x8L): wechatClickListener
        flag 4 (0x10L): blogClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
