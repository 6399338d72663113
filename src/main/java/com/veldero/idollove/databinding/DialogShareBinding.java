/*
 * Declares the typed binding for the dialog_share layout. It exposes the FrameLayout that wraps
 * the included activity card, and that card's own ItemActivityBinding, as public final fields.
 * Five bindable values are kept in protected fields: an ActivityInfo model and four click
 * listeners for cancel, qq, wechat and blog. The setters are abstract, so the concrete binding
 * decides how values reach the views, while the getters return the stored field. The static
 * inflate and bind methods get the concrete instance from DataBindingUtil for this layout, falling
 * back to the default binding component.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;

/**
 * Binding for R.layout.dialog_share: the activity card to share (an included item_activity) and
 * the share targets.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    /**
     * Container that holds the included activity card, handed in from the concrete binding's view
     * array.
     */
    @NonNull
    public final FrameLayout flDialogShareViewShare;
    /**
     * Binding of the included card; the concrete class forwards model to it through its setModel.
     */
    @NonNull
    public final ItemActivityBinding includeItemActivity;
    @Bindable
    protected ActivityInfo mModel;
    @Bindable
    protected View.OnClickListener mCancelClickListener;
    @Bindable
    protected View.OnClickListener mQqClickListener;
    @Bindable
    protected View.OnClickListener mWechatClickListener;
    @Bindable
    protected View.OnClickListener mBlogClickListener;

    protected DialogShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , FrameLayout flDialogShareViewShare
        , ItemActivityBinding includeItemActivity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flDialogShareViewShare = flDialogShareViewShare;
        this.includeItemActivity = includeItemActivity;
        // Marks this binding as the container of the included one, so when the child asks for a
        // rebind, the request goes through this binding.
        setContainedBinding(this.includeItemActivity);
    }

    public abstract void setModel(@Nullable ActivityInfo model);
    @Nullable
    public ActivityInfo getModel() {
        return mModel;
    }

    public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);
    @Nullable
    public View.OnClickListener getCancelClickListener() {
        return mCancelClickListener;
    }

    public abstract void setQqClickListener(@Nullable View.OnClickListener qqClickListener);
    @Nullable
    public View.OnClickListener getQqClickListener() {
        return mQqClickListener;
    }

    public abstract void setWechatClickListener(@Nullable View.OnClickListener wechatClickListener);
    @Nullable
    public View.OnClickListener getWechatClickListener() {
        return mWechatClickListener;
    }

    public abstract void setBlogClickListener(@Nullable View.OnClickListener blogClickListener);
    @Nullable
    public View.OnClickListener getBlogClickListener() {
        return mBlogClickListener;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends in DataBindingUtil.inflate with the dialog_share layout id.
     * Overloads without a component use the default one, and the two-argument forms pass no parent
     * and do not attach.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShareBinding>inflate(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShareBinding>inflate(inflater, R.layout.dialog_share, null, false, bindingComponent);
    }
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated dialog_share view through ViewDataBinding.bind with this layout id
     * and casts the result to this type.
     */
    public static DialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogShareBinding)bind(bindingComponent, view, R.layout.dialog_share);
    }
}
