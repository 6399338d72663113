/*
 * Holds the notice RecyclerView of the activity_circle_notice layout and the static ways to get
 * it: inflate the layout, with or without a parent, or bind a view already inflated from it. The
 * shorter overloads supply DataBindingUtil's default component and hand off to the fuller ones,
 * which all use the same layout id.
 */
package com.veldero.idollove.databinding;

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

/**
 * Binding for R.layout.activity_circle_notice: the notice list. No variables.
 */
public abstract class ActivityCircleNoticeBinding extends ViewDataBinding {
    /**
     * The list is final and set once in the constructor. No variable feeds it, so callers give it
     * an adapter and data themselves.
     */
    @NonNull
    public final RecyclerView rvCircleNotify;

    /**
     * localFieldCount counts observed fields; the subclass passes zero.
     */
    protected ActivityCircleNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView rvCircleNotify
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvCircleNotify = rvCircleNotify;
    }

    @NonNull
    public static ActivityCircleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCircleNoticeBinding>inflate(inflater, R.layout.activity_circle_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCircleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout params from a parent until it is added
        // to one.
        return DataBindingUtil.<ActivityCircleNoticeBinding>inflate(inflater, R.layout.activity_circle_notice, null, false, bindingComponent);
    }
    public static ActivityCircleNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties the lookup to activity_circle_notice, so view should be the root of a
        // view tree inflated from that layout.
        return (ActivityCircleNoticeBinding)bind(bindingComponent, view, R.layout.activity_circle_notice);
    }
}
