/*
 * Holds the single WrapRecyclerView of the activity_circle_comment_list layout and the static ways
 * to get it: inflate with or without a parent, or bind a view already inflated from that layout.
 * The shorter overloads add DataBindingUtil's default component and hand off to the fuller ones,
 * which all name the same layout id.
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

import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.veldero.idollove.R;

/**
 * Binding for R.layout.activity_circle_comment_list: the comment list, with the post as its
 * header. No variables.
 */
public abstract class ActivityCircleCommentListBinding extends ViewDataBinding {
    /**
     * The list is final and set once by the constructor. Nothing in the binding fills it, so
     * callers attach its adapter and header themselves.
     */
    @NonNull
    public final WrapRecyclerView rvCircleCommentList;

    /**
     * localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * zero.
     */
    protected ActivityCircleCommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , WrapRecyclerView rvCircleCommentList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvCircleCommentList = rvCircleCommentList;
    }

    @NonNull
    public static ActivityCircleCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCircleCommentListBinding>inflate(inflater, R.layout.activity_circle_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCircleCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout params from a parent until it is added
        // to one.
        return DataBindingUtil.<ActivityCircleCommentListBinding>inflate(inflater, R.layout.activity_circle_comment_list, null, false, bindingComponent);
    }
    public static ActivityCircleCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties the lookup to activity_circle_comment_list, so view should be the
        // root of a view tree inflated from that layout.
        return (ActivityCircleCommentListBinding)bind(bindingComponent, view, R.layout.activity_circle_comment_list);
    }
}
