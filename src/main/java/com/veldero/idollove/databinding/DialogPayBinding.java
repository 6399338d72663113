/*
 * Declares the binding for dialog_pay: the RadioGroup as a public field and four variables. Two
 * are nullable Booleans for which payment choice is checked, and two are click listeners for
 * closing and committing. Getters return the stored values directly and setters are abstract, so
 * the subclass decides how each value reaches the views. The inflate and bind overloads use
 * DataBindingUtil with R.layout.dialog_pay, filling in the default DataBindingComponent when none
 * is given.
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
import android.widget.RadioGroup;

import com.veldero.idollove.R;

/**
 * Binding for R.layout.dialog_pay: the choice between Alipay and WeChat pay, cancel and confirm.
 */
public abstract class DialogPayBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup rgDialogPay;
    /**
     * Boxed so the flag can be null. The concrete binding unboxes null as false, which leaves the
     * button unchecked.
     */
    @Bindable
    protected Boolean mIsAlipaySelected;
    @Bindable
    protected Boolean mIsWechatSelected;
    /**
     * Listener fields are null until set. Setting null through the subclass passes null to
     * setOnClickListener, which removes the click handler from its view.
     */
    @Bindable
    protected View.OnClickListener mCloseClickListener;
    @Bindable
    protected View.OnClickListener mCommitClickListener;

    /**
     * rgDialogPay is supplied by the subclass from the mapped views and kept final.
     */
    protected DialogPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RadioGroup rgDialogPay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rgDialogPay = rgDialogPay;
    }

    public abstract void setIsAlipaySelected(@Nullable Boolean isAlipaySelected);
    @Nullable
    public Boolean getIsAlipaySelected() {
        return mIsAlipaySelected;
    }

    public abstract void setIsWechatSelected(@Nullable Boolean isWechatSelected);
    @Nullable
    public Boolean getIsWechatSelected() {
        return mIsWechatSelected;
    }

    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);
    @Nullable
    public View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }

    public abstract void setCommitClickListener(@Nullable View.OnClickListener commitClickListener);
    @Nullable
    public View.OnClickListener getCommitClickListener() {
        return mCommitClickListener;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters; true also adds the
        // view to it.
        return DataBindingUtil.<DialogPayBinding>inflate(inflater, R.layout.dialog_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With neither parent nor attachment, the caller places the returned root.
        return DataBindingUtil.<DialogPayBinding>inflate(inflater, R.layout.dialog_pay, null, false, bindingComponent);
    }
    public static DialogPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from dialog_pay and casts the result to this type.
        return (DialogPayBinding)bind(bindingComponent, view, R.layout.dialog_pay);
    }
}
