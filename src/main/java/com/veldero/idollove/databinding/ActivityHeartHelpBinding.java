/*
 * Declares the typed handle over R.layout.activity_heart_help: three click listeners and a
 * HeartDescInfo model are held as bindable fields, with getters here and setters left abstract for
 * the subclass. Callers get an instance from an inflate overload, which builds the view tree, or
 * from bind, which attaches to a tree already inflated from that layout. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default component to the overload that takes one.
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
import com.veldero.idollove.business.model.entities.app.HeartDescInfo;

/**
 * Binding for R.layout.activity_heart_help: the ways to get hearts (texts from HeartDescInfo) with
 * a button for each.
 */
public abstract class ActivityHeartHelpBinding extends ViewDataBinding {
    /**
     * The fields are protected so the subclass setters can write them. The getters only read them
     * back, and they return null until a setter runs.
     */
    @Bindable
    protected View.OnClickListener mAdClickListener;
    @Bindable
    protected View.OnClickListener mInviteClickListener;
    @Bindable
    protected View.OnClickListener mElectricClickListener;
    @Bindable
    protected HeartDescInfo mModel;

    /**
     * localFieldCount is the number of observable values the binding tracks; the shown subclass
     * passes 0.
     */
    protected ActivityHeartHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAdClickListener(@Nullable View.OnClickListener adClickListener);
    @Nullable
    public View.OnClickListener getAdClickListener() {
        return mAdClickListener;
    }

    public abstract void setInviteClickListener(@Nullable View.OnClickListener inviteClickListener);
    @Nullable
    public View.OnClickListener getInviteClickListener() {
        return mInviteClickListener;
    }

    public abstract void setElectricClickListener(@Nullable View.OnClickListener electricClickListener);
    @Nullable
    public View.OnClickListener getElectricClickListener() {
        return mElectricClickListener;
    }

    public abstract void setModel(@Nullable HeartDescInfo model);
    @Nullable
    public HeartDescInfo getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static ActivityHeartHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeartHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHeartHelpBinding>inflate(inflater, R.layout.activity_heart_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHeartHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ActivityHeartHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHeartHelpBinding>inflate(inflater, R.layout.activity_heart_help, null, false, bindingComponent);
    }
    public static ActivityHeartHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an activity_heart_help tree.
     */
    public static ActivityHeartHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHeartHelpBinding)bind(bindingComponent, view, R.layout.activity_heart_help);
    }
}
