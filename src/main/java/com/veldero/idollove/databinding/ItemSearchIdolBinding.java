/*
 * Declares the binding type for the item_search_idol layout. It exposes the avatar image and name
 * text views as final fields set at construction, and keeps four bindable values with getters: an
 * is-set flag, an idol and two click listeners. Their setters are left to a subclass. Static
 * inflate and bind factories resolve the layout through DataBindingUtil, and overloads without a
 * component fall back to the default one.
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

import com.veldero.idollove.business.model.entities.rank.IdolInfo;

public abstract class ItemSearchIdolBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemSearchAvatar;
    @NonNull
    public final android.widget.TextView tvSearchIdolName;
    /**
     * Each bindable field is written by the subclass setter; its getter returns the value as last
     * set, which may be null.
     */
    @Bindable
    protected Boolean mIsSetIdol;
    @Bindable
    protected IdolInfo mIdol;
    @Bindable
    protected View.OnClickListener mSupportClickListener;
    @Bindable
    protected View.OnClickListener mAddClickListener;

    /**
     * Stores the two views as given, and passes localFieldCount to the superclass unchanged.
     */
    protected ItemSearchIdolBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivItemSearchAvatar, android.widget.TextView tvSearchIdolName) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemSearchAvatar = ivItemSearchAvatar;
        this.tvSearchIdolName = tvSearchIdolName;
    }
    public abstract void setIsSetIdol(@Nullable Boolean IsSetIdol);

    @Nullable
    public Boolean getIsSetIdol() {
        return mIsSetIdol;
    }
    public abstract void setIdol(@Nullable IdolInfo Idol);

    @Nullable
    public IdolInfo getIdol() {
        return mIdol;
    }
    public abstract void setSupportClickListener(@Nullable View.OnClickListener SupportClickListener);

    @Nullable
    public View.OnClickListener getSupportClickListener() {
        return mSupportClickListener;
    }
    public abstract void setAddClickListener(@Nullable View.OnClickListener AddClickListener);

    @Nullable
    public View.OnClickListener getAddClickListener() {
        return mAddClickListener;
    }
    @NonNull
    public static ItemSearchIdolBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchIdolBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the item_search_idol layout resolving to a subclass of this type.
        return (ItemSearchIdolBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldero.idollove.R.layout.item_search_idol, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchIdolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchIdolBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root.
        return (ItemSearchIdolBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldero.idollove.R.layout.item_search_idol, null, false, bindingComponent);
    }
    public static ItemSearchIdolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchIdolBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_search_idol layout, or the cast to this
        // type fails.
        return (ItemSearchIdolBinding)bind(bindingComponent, view, com.veldero.idollove.R.layout.item_search_idol);
    }
}
