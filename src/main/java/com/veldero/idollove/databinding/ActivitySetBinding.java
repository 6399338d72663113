/*
 * Abstract binding for the settings layout R.layout.activity_set that holds the cb checkbox and
 * the SetViewModel variable. The concrete subclass implements setViewModel and the view updates.
 * The static inflate and bind overloads all end in DataBindingUtil with that layout id, and they
 * fill in the default binding component when none is given.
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
import android.widget.CheckBox;

import com.veldero.idollove.R;
import com.veldero.idollove.business.viewmodel.app.SetViewModel;

public abstract class ActivitySetBinding extends ViewDataBinding {

    @Bindable
    protected SetViewModel mViewModel;
    @NonNull
    public final CheckBox cb;

    protected ActivitySetBinding (DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox cb) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
    }

    @Nullable
    public SetViewModel getViewModel()  {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable SetViewModel ViewModel);

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetBinding) DataBindingUtil.<ActivitySetBinding>inflate(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the inflated root comes back unattached
        // for the caller to place.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static ActivitySetBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Resolves the binding for a view already inflated from activity_set and narrows it to
        // this type.
        return (ActivitySetBinding)bind(bindingComponent, view, R.layout.activity_set);
    }
}
