/*
 * Declares the typed binding for the dialog_sign layout, with three bindable values: a close
 * listener and two count strings for the day's reward and the running total. Values live in
 * protected fields that the getters read back, while the abstract setters leave updating the views
 * to a concrete binding. The static inflate and bind methods get that concrete binding from
 * DataBindingUtil for this layout, using the default component when none is given.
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
 * Binding for R.layout.dialog_sign: today's sign-in reward, the total, and close.
 */
public abstract class DialogSignBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mCloseClickListener;
    @Bindable
    protected String mDayHeartNum;
    @Bindable
    protected String mTotalHeartNum;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    protected DialogSignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);
    @Nullable
    public View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }

    public abstract void setDayHeartNum(@Nullable String dayHeartNum);
    @Nullable
    public String getDayHeartNum() {
        return mDayHeartNum;
    }

    public abstract void setTotalHeartNum(@Nullable String totalHeartNum);
    @Nullable
    public String getTotalHeartNum() {
        return mTotalHeartNum;
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated root is returned unattached and root only
        // contributes layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSignBinding>inflate(inflater, R.layout.dialog_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, so the returned view has no parent until the caller adds it.
        return DataBindingUtil.<DialogSignBinding>inflate(inflater, R.layout.dialog_sign, null, false, bindingComponent);
    }
    public static DialogSignBinding bind(@NonNull View view) {
        // Reuses or creates the binding for a view already inflated from dialog_sign, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSignBinding)bind(bindingComponent, view, R.layout.dialog_sign);
    }
}
