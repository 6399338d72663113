/*
 * Declares the binding type for the item_activity layout. It exposes five of the layout's views as
 * final fields and holds three bindable values behind getters. The setters are abstract, so a
 * subclass stores each value and schedules the view update. The static inflate and bind methods
 * create an instance through DataBindingUtil, using the default DataBindingComponent when none is
 * passed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.business.view.widget.CustomProgressBar;

public abstract class ItemActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomProgressBar cpbItemActivity;
    @NonNull
    public final FrameLayout flItemActivityDateout;
    @NonNull
    public final ImageView ivItemActivity;
    @NonNull
    public final TextView tvItemActivityDuration;
    @NonNull
    public final TextView tvItemActivityTitle;
    /**
     * mIsNotice, mShowTopTip and mModel are written only through the abstract setters; the getters
     * return whatever was last stored, or null.
     */
    @Bindable
    protected Boolean mIsNotice;
    @Bindable
    protected Boolean mShowTopTip;
    @Bindable
    protected ActivityInfo mModel;

    /**
     * The views arrive already located by the subclass, which is why the fields can be final and
     * marked non-null.
     */
    protected ItemActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , CustomProgressBar cpbItemActivity
        , FrameLayout flItemActivityDateout
        , ImageView ivItemActivity
        , TextView tvItemActivityDuration
        , TextView tvItemActivityTitle
    ) {
        // localFieldCount is the number of observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.cpbItemActivity = cpbItemActivity;
        this.flItemActivityDateout = flItemActivityDateout;
        this.ivItemActivity = ivItemActivity;
        this.tvItemActivityDuration = tvItemActivityDuration;
        this.tvItemActivityTitle = tvItemActivityTitle;
    }
    /**
     * Implementations must both store the value and request a rebind; the getter alone shows
     * nothing on screen.
     */
    public abstract void setIsNotice(@Nullable Boolean isNotice);
    @Nullable
    public Boolean getIsNotice() {
        return mIsNotice;
    }

    public abstract void setShowTopTip(@Nullable Boolean showTopTip);
    @Nullable
    public Boolean getShowTopTip() {
        return mShowTopTip;
    }

    public abstract void setModel(@Nullable ActivityInfo model);
    @Nullable
    public ActivityInfo getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is not yet added to it.
     */
    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemActivityBinding>inflate(inflater, R.layout.item_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent, so the layout's root-level layout parameters are
        // not resolved against a container.
        return DataBindingUtil.<ItemActivityBinding>inflate(inflater, R.layout.item_activity, null, false, bindingComponent);
    }
    public static ItemActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind attaches a binding to a view already inflated from item_activity. The cast assumes the
     * view came from that layout.
     */
    public static ItemActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemActivityBinding)bind(bindingComponent, view, R.layout.item_activity);
    }
}
