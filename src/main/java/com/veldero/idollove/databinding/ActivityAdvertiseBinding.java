/*
 * Gives typed access to the two buttons of the activity_advertise layout and four ways to get it:
 * inflate the layout afresh, with or without a parent, or bind a view already inflated from it.
 * Each shorter overload fills in DataBindingUtil's default component and hands off to a fuller
 * one. All paths end in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id,
 * and the concrete subclass finds the views.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.veldero.idollove.R;

/**
 * Binding for R.layout.activity_advertise: the load and show buttons of the full-screen ad page.
 * No variables.
 */
public abstract class ActivityAdvertiseBinding extends ViewDataBinding {
    /**
     * Both buttons are final and set once in the constructor, so callers can read them as soon as
     * inflate or bind returns.
     */
    @NonNull
    public final Button btnFullScreenLoadVertical;
    @NonNull
    public final Button btnFullScreenShow;

    /**
     * localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * zero.
     */
    protected ActivityAdvertiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , Button btnFullScreenLoadVertical
        , Button btnFullScreenShow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnFullScreenLoadVertical = btnFullScreenLoadVertical;
        this.btnFullScreenShow = btnFullScreenShow;
    }

    @NonNull
    public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAdvertiseBinding>inflate(inflater, R.layout.activity_advertise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout params from a parent until it is added
        // to one, so callers that need them use the overload that takes a parent.
        return DataBindingUtil.<ActivityAdvertiseBinding>inflate(inflater, R.layout.activity_advertise, null, false, bindingComponent);
    }
    public static ActivityAdvertiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdvertiseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties the lookup to activity_advertise, so view should be the root of a
        // view tree inflated from that layout.
        return (ActivityAdvertiseBinding)bind(bindingComponent, view, R.layout.activity_advertise);
    }
}
