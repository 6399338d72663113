/*
 * Exposes the reason EditText of activity_circle_report and one bindable variable, the click
 * listener for the submit button. The subclass implements the abstract setter: it stores the
 * listener and schedules a rebind that puts it on the button. The getter returns the value stored
 * last. Static inflate and bind overloads create the binding or attach it to an existing view,
 * adding DataBindingUtil's default component when none is given.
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
import android.widget.EditText;

import com.veldero.idollove.R;

/**
 * Binding for R.layout.activity_circle_report: the reason box and the submit button.
 */
public abstract class ActivityCircleReportBinding extends ViewDataBinding {
    /**
     * The text field is final and set once by the constructor. No variable reads its text, so
     * callers take the reason from it directly.
     */
    @NonNull
    public final EditText etCircleReport;
    /**
     * Holds the last listener passed to the setter; it is null until one is set.
     */
    @Bindable
    protected View.OnClickListener mOnReportClickListener;

    protected ActivityCircleReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , EditText etCircleReport
    ) {
        // localFieldCount counts observed fields; the subclass passes zero.
        super(bindingComponent, root, localFieldCount);
        this.etCircleReport = etCircleReport;
    }

    /**
     * The listener reaches the button only on the next rebind, not at once.
     */
    public abstract void setOnReportClickListener(@Nullable View.OnClickListener onReportClickListener);
    @Nullable
    public View.OnClickListener getOnReportClickListener() {
        return mOnReportClickListener;
    }

    @NonNull
    public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCircleReportBinding>inflate(inflater, R.layout.activity_circle_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout params from a parent until it is added
        // to one.
        return DataBindingUtil.<ActivityCircleReportBinding>inflate(inflater, R.layout.activity_circle_report, null, false, bindingComponent);
    }
    public static ActivityCircleReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties the lookup to activity_circle_report, so view should be the root of a
        // view tree inflated from that layout.
        return (ActivityCircleReportBinding)bind(bindingComponent, view, R.layout.activity_circle_report);
    }
}
