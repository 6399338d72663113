/*
 * Wires three click listeners onto the three text views of the share pop-up. Each setter stores
 * its listener, sets its dirty bit under the object's lock, fires a property change and asks for a
 * rebind. executeBindings then takes and clears the bits together and updates only the views whose
 * listener changed. Bits 0x1, 0x2 and 0x4 belong to the blog, qq and wechat listeners, which land
 * on views 3, 1 and 2, and bit 0x8 forces a full pass. Each listener reaches its view through a
 * cached forwarding stub.
 */
package com.veldero.idollove.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewSharePopBindingImpl extends ViewSharePopBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all four slots are filled from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mWechatClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Cached stubs, one per listener, created on the first bind that sees a non-null listener and
     * retargeted on later binds.
     */
    private OnClickListenerImpl1 mQqClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mBlogClickListenerOnClickAndroidViewViewOnClickListener;

    public ViewSharePopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSharePopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must come after the views are assigned; it sets the full-pass bit so the first bind runs
        // every listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each of the masks 0x9, 0xa and 0xc, so this single bit makes all
                // three listener blocks run.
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
        // Variable ids 46, 70 and 35 route to the blog, qq and wechat setters; any other id
        // returns false, and a value that is not a click listener fails its cast.
        if (46 == variableId) {
            setBlogClickListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setQqClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setWechatClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogClickListener(@Nullable android.view.View.OnClickListener BlogClickListener) {
        this.mBlogClickListener = BlogClickListener;
        synchronized(this) {
            // Sets only the bit of the blog block, mask 0x9, so the qq and wechat views are left
            // untouched on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setQqClickListener(@Nullable android.view.View.OnClickListener QqClickListener) {
        this.mQqClickListener = QqClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setWechatClickListener(@Nullable android.view.View.OnClickListener WechatClickListener) {
        this.mWechatClickListener = WechatClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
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
            // Taking and clearing the bits in one locked step means a setter racing with this pass
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener blogClickListener = mBlogClickListener;
        android.view.View.OnClickListener qqClickListener = mQqClickListener;
        android.view.View.OnClickListener wechatClickListener = mWechatClickListener;
        OnClickListenerImpl wechatClickListenerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 blogClickListenerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 qqClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: setQqClickListener alone leaves dirtyFlags at 0x2; 0x9 & 0x2 and 0xc & 0x2 are
        // 0, so only the 0xa blocks run and only mboundView1 gets a new listener.
        if ((dirtyFlags & 0x9L) != 0) {
                if (blogClickListener != null) {
                    // one cached stub is reused for every listener change
                    if (mBlogClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mBlogClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        blogClickListenerOnClickAndroidViewViewOnClickListener = mBlogClickListenerOnClickAndroidViewViewOnClickListener.setValue(blogClickListener);
                    }
                    else {
                        blogClickListenerOnClickAndroidViewViewOnClickListener = mBlogClickListenerOnClickAndroidViewViewOnClickListener.setValue(blogClickListener);
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (qqClickListener != null) {
                    // The first non-null qq listener creates the stub; later ones only retarget
                    // it, so setValue hands back the same stub object each time.
                    if (mQqClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mQqClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        qqClickListenerOnClickAndroidViewViewOnClickListener = mQqClickListenerOnClickAndroidViewViewOnClickListener.setValue(qqClickListener);
                    }
                    else {
                        qqClickListenerOnClickAndroidViewViewOnClickListener = mQqClickListenerOnClickAndroidViewViewOnClickListener.setValue(qqClickListener);
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // When the wechat listener is null the stub is left untouched and the local stays
                // null, so the click handler of mboundView2 is removed below.
                if (wechatClickListener != null) {
                    if (mWechatClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mWechatClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        wechatClickListenerOnClickAndroidViewViewOnClickListener = mWechatClickListenerOnClickAndroidViewViewOnClickListener.setValue(wechatClickListener);
                    }
                    else {
                        wechatClickListenerOnClickAndroidViewViewOnClickListener = mWechatClickListenerOnClickAndroidViewViewOnClickListener.setValue(wechatClickListener);
                    }
                }
        }
        // Each view write depends only on its own listener bit and the full-pass bit, so these
        // three blocks are independent of one another.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(qqClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(wechatClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setOnClickListener(blogClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener and so clear the handler.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to the listener stored by the latest setValue; OnClickListenerImpl1 and
         * OnClickListenerImpl2 below do the same for the qq and blog listeners.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl2 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blogClickListener
        flag 1 (0x2L): qqClickListener
        flag 2 (0x4L): wechatClickListener
        flag 3 (0x8L): null
      flag mapping end*/
}
