/*
 * Declares the typed handle for the activity detail layout: its views with ids, the included
 * card's binding, and the activity, isNotice and model variables. The setters are abstract and
 * done by the implementation, which stores the value, marks it dirty and schedules a rebind; the
 * getters only read the protected fields. All inflate and bind methods go through DataBindingUtil
 * with this layout's id, and it picks the concrete binding class through the registered mapper.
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
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.business.viewmodel.activity.ActivityDetailViewModel;

/**
 * Binding for R.layout.activity_activity_detail: the activity card (an included item_activity),
 * its text and image, and the share and support buttons.
 */
public abstract class ActivityActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final ItemActivityBinding includeItemActivity;
    @NonNull
    public final ImageView ivActivityDetailImage;
    @NonNull
    public final TextView tvActivityDetailShare;
    @NonNull
    public final TextView tvActivityDetailSupport;
    @Bindable
    protected ActivityInfo mActivity;
    @Bindable
    protected Boolean mIsNotice;
    @Bindable
    protected ActivityDetailViewModel mModel;

    /**
     * localFieldCount is how many observable fields the expressions watch; the implementation
     * passes 0.
     */
    protected ActivityActivityDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , ItemActivityBinding includeItemActivity
        , ImageView ivActivityDetailImage
        , TextView tvActivityDetailShare
        , TextView tvActivityDetailSupport
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includeItemActivity = includeItemActivity;
        // Makes this binding the container of the card's binding, so a rebind the card requests
        // runs through this one.
        setContainedBinding(this.includeItemActivity);
        this.ivActivityDetailImage = ivActivityDetailImage;
        this.tvActivityDetailShare = tvActivityDetailShare;
        this.tvActivityDetailSupport = tvActivityDetailSupport;
    }

    public abstract void setActivity(@Nullable ActivityInfo activity);
    @Nullable
    public ActivityInfo getActivity() {
        return mActivity;
    }

    public abstract void setIsNotice(@Nullable Boolean isNotice);
    @Nullable
    public Boolean getIsNotice() {
        return mIsNotice;
    }

    public abstract void setModel(@Nullable ActivityDetailViewModel model);
    @Nullable
    public ActivityDetailViewModel getModel() {
        return mModel;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityActivityDetailBinding>inflate(inflater, R.layout.activity_activity_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root's layout attributes have no
     * parent to apply to until it is added.
     */
    @NonNull
    public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityActivityDetailBinding>inflate(inflater, R.layout.activity_activity_detail, null, false, bindingComponent);
    }
    public static ActivityActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this layout; the layout id, not the view, decides which
     * binding class is created.
     */
    public static ActivityActivityDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActivityDetailBinding)bind(bindingComponent, view, R.layout.activity_activity_detail);
    }
}
