/*
 * Typed handle over R.layout.activity_login that holds four click listeners, named qq, wechat,
 * blog and visitor, as bindable protected fields. The getters are here and the setters are left
 * abstract for the subclass. Callers create it with an inflate overload or attach it to an
 * existing tree with bind. Each overload lacking a DataBindingComponent passes DataBindingUtil's
 * default to the full form.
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

import com.veldero.idollove.R;

/**
 * Binding for R.layout.activity_login: QQ, WeChat and Weibo sign-in and the visitor button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Each field is null until its setter runs; a null listener leaves its button without a click
     * handler once bindings run.
     */
    @Bindable
    protected View.OnClickListener mQqClickListener;
    @Bindable
    protected View.OnClickListener mWechatClickListener;
    @Bindable
    protected View.OnClickListener mBlogClickListener;
    @Bindable
    protected View.OnClickListener mVisitorClickListener;

    /**
     * localFieldCount is the number of observable values tracked; the shown subclass passes 0.
     */
    protected ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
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

    public abstract void setVisitorClickListener(@Nullable View.OnClickListener visitorClickListener);
    @Nullable
    public View.OnClickListener getVisitorClickListener() {
        return mVisitorClickListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and not attached; the caller must add getRoot() to a container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an activity_login tree.
     */
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
