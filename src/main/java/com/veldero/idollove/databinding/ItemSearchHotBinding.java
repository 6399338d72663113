/*
 * Declares the binding type for the item_search_hot layout. It holds a name string and an item
 * click listener as bindable state with getters, leaves the setters to a subclass that updates the
 * views, and offers static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil's default component on to the fuller overload.
 */
package com.veldero.idollove.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ItemSearchHotBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter; the getter returns the value as last set, which may be null.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected View.OnClickListener mItemClickListener;

    protected ItemSearchHotBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setItemClickListener(@Nullable View.OnClickListener ItemClickListener);

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns a ViewDataBinding, and the cast holds only because the
        // item_search_hot layout resolves to a subclass of this type.
        return (ItemSearchHotBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldero.idollove.R.layout.item_search_hot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container itself.
        return (ItemSearchHotBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldero.idollove.R.layout.item_search_hot, null, false, bindingComponent);
    }
    public static ItemSearchHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchHotBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_search_hot layout for the lookup to yield
        // this binding type.
        return (ItemSearchHotBinding)bind(bindingComponent, view, com.veldero.idollove.R.layout.item_search_hot);
    }
}
