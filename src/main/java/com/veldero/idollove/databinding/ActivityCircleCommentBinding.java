/*
 * Exposes the publish page's two text fields and two picture views, plus five bindable variables:
 * three click listeners and two nullable flags. Callers pass listeners and flags in through the
 * abstract setters. The concrete subclass implements each setter to store the value, mark it dirty
 * and schedule a rebind, and the getters return only what was stored last. The static inflate and
 * bind overloads create the binding for activity_circle_comment or attach it to an existing view,
 * filling in DataBindingUtil's default component when none is given.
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
import android.widget.ImageView;

import com.veldero.idollove.R;

/**
 * Binding for R.layout.activity_circle_comment (publish a post): idol name, message, two picture
 * slots and the publish button.
 */
public abstract class ActivityCircleCommentBinding extends ViewDataBinding {
    /**
     * The four views are final and set once by the constructor. Callers read the text fields
     * directly, because no variable is bound to them.
     */
    @NonNull
    public final EditText etCircleCommentBelong;
    @NonNull
    public final EditText etCircleCommentMsg;
    @NonNull
    public final ImageView ivCircleComment0;
    @NonNull
    public final ImageView ivCircleComment1;
    @Bindable
    protected View.OnClickListener mOnCommitClickListener;
    @Bindable
    protected View.OnClickListener mOnImage0ClickListener;
    @Bindable
    protected View.OnClickListener mOnImage1ClickListener;
    /**
     * The flags are boxed, so they can be null; the subclass reads null as false when it picks
     * visibilities.
     */
    @Bindable
    protected Boolean mHasData0;
    @Bindable
    protected Boolean mHasData1;

    /**
     * localFieldCount counts observed fields; the subclass passes zero because none of these
     * variables is watched for field changes.
     */
    protected ActivityCircleCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , EditText etCircleCommentBelong
        , EditText etCircleCommentMsg
        , ImageView ivCircleComment0
        , ImageView ivCircleComment1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etCircleCommentBelong = etCircleCommentBelong;
        this.etCircleCommentMsg = etCircleCommentMsg;
        this.ivCircleComment0 = ivCircleComment0;
        this.ivCircleComment1 = ivCircleComment1;
    }

    /**
     * The setters are abstract so that only the subclass, which owns the dirty flags, can pair
     * storing a value with scheduling the rebind that applies it. A listener reaches its view only
     * on that rebind.
     */
    public abstract void setOnCommitClickListener(@Nullable View.OnClickListener onCommitClickListener);
    @Nullable
    public View.OnClickListener getOnCommitClickListener() {
        return mOnCommitClickListener;
    }

    public abstract void setOnImage0ClickListener(@Nullable View.OnClickListener onImage0ClickListener);
    @Nullable
    public View.OnClickListener getOnImage0ClickListener() {
        return mOnImage0ClickListener;
    }

    public abstract void setOnImage1ClickListener(@Nullable View.OnClickListener onImage1ClickListener);
    @Nullable
    public View.OnClickListener getOnImage1ClickListener() {
        return mOnImage1ClickListener;
    }

    /**
     * On the next rebind, true makes the first hint view GONE and its frame VISIBLE; false or null
     * makes them VISIBLE and INVISIBLE.
     */
    public abstract void setHasData0(@Nullable Boolean hasData0);
    @Nullable
    public Boolean getHasData0() {
        return mHasData0;
    }

    /**
     * The second flag drives a single view: GONE for true, VISIBLE for false or null.
     */
    public abstract void setHasData1(@Nullable Boolean hasData1);
    @Nullable
    public Boolean getHasData1() {
        return mHasData1;
    }

    @NonNull
    public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCircleCommentBinding>inflate(inflater, R.layout.activity_circle_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout params from a parent until it is added
        // to one.
        return DataBindingUtil.<ActivityCircleCommentBinding>inflate(inflater, R.layout.activity_circle_comment, null, false, bindingComponent);
    }
    public static ActivityCircleCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties the lookup to activity_circle_comment, so view should be the root of
        // a view tree inflated from that layout.
        return (ActivityCircleCommentBinding)bind(bindingComponent, view, R.layout.activity_circle_comment);
    }
}
