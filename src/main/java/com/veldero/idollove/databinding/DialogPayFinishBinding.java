/*
 * Declares the typed binding for the dialog_pay_finish layout. It holds three bindable values: a
 * close listener and two count strings, kept in protected fields that the getters return. The
 * setters are abstract, so a concrete binding decides how a new value reaches the views. The
 * static inflate and bind methods get that concrete instance from DataBindingUtil for this layout,
 * using the default binding component unless one is passed in.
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
 * Binding for R.layout.dialog_pay_finish: the hearts just bought, the new total, and close.
 */
public abstract class DialogPayFinishBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mCloseClickListener;
    @Bindable
    protected String mHeartNum;
    @Bindable
    protected String mTotalNum;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
     * observable fields from it.
     */
    protected DialogPayFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);
    @Nullable
    public View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }

    public abstract void setHeartNum(@Nullable String heartNum);
    @Nullable
    public String getHeartNum() {
        return mHeartNum;
    }

    public abstract void setTotalNum(@Nullable String totalNum);
    @Nullable
    public String getTotalNum() {
        return mTotalNum;
    }

    @NonNull
    public static DialogPayFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPayFinishBinding>inflate(inflater, R.layout.dialog_pay_finish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view has no parent until the caller
        // adds it.
        return DataBindingUtil.<DialogPayFinishBinding>inflate(inflater, R.layout.dialog_pay_finish, null, false, bindingComponent);
    }
    public static DialogPayFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for a view already inflated from dialog_pay_finish by
     * passing this layout id to ViewDataBinding.bind, then narrows the result to this type.
     */
    public static DialogPayFinishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPayFinishBinding)bind(bindingComponent, view, R.layout.dialog_pay_finish);
    }
}
