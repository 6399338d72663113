/*
 * Wires the login layout's four buttons to the four listener fields. Each setter stores its
 * listener, sets its own bit (0x1 qq, 0x2 wechat, 0x4 blog, 0x8 visitor) and requests a rebind.
 * executeBindings reads and clears the bits and calls setOnClickListener only on buttons whose own
 * bit or the invalidate-all bit 0x10 is set. The constructor's invalidateAll makes the first pass
 * attach all four listeners, null ones included.
 */
package com.veldero.idollove.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.R;

/**
 * Each of the four buttons calls its listener.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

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
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, the root LinearLayout and the four buttons, in the order
        // the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 alone, which every mask in executeBindings
                // includes, so the next pass resets all four listeners.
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
        // Each accepted id is the one its setter passes to notifyPropertyChanged. Unknown ids
        // return false and change nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setQqClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setWechatClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setBlogClickListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setVisitorClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQqClickListener(@Nullable android.view.View.OnClickListener QqClickListener) {
        // requestRebind defers the view update to executeBindings, so setting all four listeners
        // in a row leads to one pass that sees all four bits.
        this.mQqClickListener = QqClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setWechatClickListener(@Nullable android.view.View.OnClickListener WechatClickListener) {
        this.mWechatClickListener = WechatClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBlogClickListener(@Nullable android.view.View.OnClickListener BlogClickListener) {
        this.mBlogClickListener = BlogClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setVisitorClickListener(@Nullable android.view.View.OnClickListener VisitorClickListener) {
        this.mVisitorClickListener = VisitorClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock keeps a bit set by a concurrent setter
            // for the following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener qqClickListener = mQqClickListener;
        android.view.View.OnClickListener wechatClickListener = mWechatClickListener;
        android.view.View.OnClickListener blogClickListener = mBlogClickListener;
        android.view.View.OnClickListener visitorClickListener = mVisitorClickListener;
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setOnClickListener(qqClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setOnClickListener(wechatClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setOnClickListener(blogClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setOnClickListener(visitorClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qqClickListener
        flag 1 (0x2L): wechatClickListener
        flag 2 (0x4L): blogClickListener
        flag 3 (0x8L): visitorClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
