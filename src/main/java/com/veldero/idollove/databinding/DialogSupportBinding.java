/*
 * Ties the support dialog layout to its data: a view model, a profile, and two click listeners for
 * confirm and close, plus a direct reference to the amount RecyclerView. The static inflate and
 * bind methods all go through DataBindingUtil or ViewDataBinding with R.layout.dialog_support.
 * When no component is given they use the default DataBindingComponent. The setters are abstract,
 * so a concrete subclass decides how each value reaches the views, and each getter only returns
 * the matching protected field.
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
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.viewmodel.dialog.SupportDialogViewModel;

/**
 * Binding for R.layout.dialog_support: the heart balances, the amount grid, confirm and close.
 */
public abstract class DialogSupportBinding extends ViewDataBinding {
    /**
     * Passed in through the constructor and final, so it is the same RecyclerView for the whole
     * life of the binding.
     */
    @NonNull
    public final RecyclerView rvDialogSupport;
    @Bindable
    protected View.OnClickListener mCommitClickListener;
    @Bindable
    protected SupportDialogViewModel mModel;
    @Bindable
    protected ProfileInfo mProfile;
    @Bindable
    protected View.OnClickListener mCloseClickListener;

    /**
     * localFieldCount goes straight to ViewDataBinding and tells it how many observable local
     * fields the layout tracks.
     */
    protected DialogSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView rvDialogSupport
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvDialogSupport = rvDialogSupport;
    }

    public abstract void setCommitClickListener(@Nullable View.OnClickListener commitClickListener);
    @Nullable
    public View.OnClickListener getCommitClickListener() {
        return mCommitClickListener;
    }

    public abstract void setModel(@Nullable SupportDialogViewModel model);
    @Nullable
    public SupportDialogViewModel getModel() {
        return mModel;
    }

    public abstract void setProfile(@Nullable ProfileInfo profile);
    @Nullable
    public ProfileInfo getProfile() {
        return mProfile;
    }

    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);
    @Nullable
    public View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }

    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no DataBindingComponent given, the app-wide default one is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSupportBinding>inflate(inflater, R.layout.dialog_support, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return DataBindingUtil.<DialogSupportBinding>inflate(inflater, R.layout.dialog_support, null, false, bindingComponent);
    }
    public static DialogSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from dialog_support, and the cast expects the
        // binding found for that layout to be this type.
        return (DialogSupportBinding)bind(bindingComponent, view, R.layout.dialog_support);
    }
}
