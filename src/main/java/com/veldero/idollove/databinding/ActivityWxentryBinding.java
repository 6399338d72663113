/*
 * Abstract binding for R.layout.activity_wxentry that exposes the rvPay RecyclerView and two
 * bindable click listeners, pay and free, whose setters are left to a subclass. The static inflate
 * and bind overloads all end in DataBindingUtil with that layout id. They use the default binding
 * component when the caller supplies none.
 */
package com.veldero.idollove.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;

public abstract class ActivityWxentryBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mPayClickListener;
    @Bindable
    protected View.OnClickListener mFreeClickListener;
    @NonNull
    public final RecyclerView rvPay;

    protected ActivityWxentryBinding (DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvPay) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once at construction; being final, it refers to the same RecyclerView for the
        // binding's whole life.
        this.rvPay = rvPay;
    }

    @Nullable
    public View.OnClickListener getPayClickListener()  {
        return mPayClickListener;
    }
    /**
     * Both setters are abstract, so they work only on a concrete binding obtained from inflate or
     * bind.
     */
    public abstract void setPayClickListener(@Nullable View.OnClickListener PayClickListener);
    @Nullable
    public View.OnClickListener getFreeClickListener()  {
        return mFreeClickListener;
    }
    public abstract void setFreeClickListener(@Nullable View.OnClickListener FreeClickListener);

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id fixes which layout is inflated, and the result is narrowed to this type.
        return (ActivityWxentryBinding) DataBindingUtil.<ActivityWxentryBinding>inflate(inflater, R.layout.activity_wxentry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the root is inflated detached for the
        // caller to add.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static ActivityWxentryBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWxentryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Resolves the binding for a view already inflated from activity_wxentry and narrows it to
        // this type.
        return (ActivityWxentryBinding)bind(bindingComponent, view, R.layout.activity_wxentry);
    }
}
