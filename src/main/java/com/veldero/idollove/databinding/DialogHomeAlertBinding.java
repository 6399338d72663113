/*
 * Declares the binding for dialog_home_alert: a public field for its ImageView and three
 * click-listener variables named jump, check and close. Each variable has a plain getter and an
 * abstract setter, so the concrete binding decides which view gets which listener and when. The
 * static inflate overloads without a DataBindingComponent fill in DataBindingUtil's default one
 * and delegate. bind wraps a view already inflated from this layout.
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
import android.widget.ImageView;

import com.veldero.idollove.R;

/**
 * Binding for R.layout.dialog_home_alert: the home pop-up image with "don't show again" and close.
 */
public abstract class DialogHomeAlertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDialogHome;
    /**
     * The three listeners are protected so the subclass setters can store them. Each is null until
     * set, and its getter returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mJumpClickListener;
    @Bindable
    protected View.OnClickListener mCheckClickListener;
    @Bindable
    protected View.OnClickListener mCloseClickListener;

    /**
     * The ImageView comes in already located in the layout and is kept for the life of the
     * binding.
     */
    protected DialogHomeAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , ImageView ivDialogHome
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDialogHome = ivDialogHome;
    }

    public abstract void setJumpClickListener(@Nullable View.OnClickListener jumpClickListener);
    @Nullable
    public View.OnClickListener getJumpClickListener() {
        return mJumpClickListener;
    }

    public abstract void setCheckClickListener(@Nullable View.OnClickListener checkClickListener);
    @Nullable
    public View.OnClickListener getCheckClickListener() {
        return mCheckClickListener;
    }

    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);
    @Nullable
    public View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }

    @NonNull
    public static DialogHomeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the dialog view to root. False only uses root, if given, for the
        // view's layout parameters.
        return DataBindingUtil.<DialogHomeAlertBinding>inflate(inflater, R.layout.dialog_home_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHomeAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without parent or attachment, so the caller must place the returned root view
        // itself.
        return DataBindingUtil.<DialogHomeAlertBinding>inflate(inflater, R.layout.dialog_home_alert, null, false, bindingComponent);
    }
    public static DialogHomeAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogHomeAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from dialog_home_alert.
        return (DialogHomeAlertBinding)bind(bindingComponent, view, R.layout.dialog_home_alert);
    }
}
