/*
 * Typed handle over R.layout.activity_my_activity that exposes the tab strip and the view pager as
 * public final fields and holds one bindable MyPagerAdapter in mPagerAdaper. The setter is
 * abstract, so the subclass decides how the adapter is applied; the getter only returns the stored
 * field. The inflate overloads create the tree and bind attaches to an existing one. The overloads
 * without a DataBindingComponent pass DataBindingUtil's default.
 */
package com.veldero.idollove.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;

/**
 * Binding for R.layout.activity_my_activity: the tabs and pages of the my activities screen.
 */
public abstract class ActivityMyActivityBinding extends ViewDataBinding {
    /**
     * Both views are set once in the constructor and never reassigned.
     */
    @NonNull
    public final TabLayout tlMyActivity;
    @NonNull
    public final ViewPager vpMyActivity;
    /**
     * Null until setPagerAdaper runs.
     */
    @Bindable
    protected MyPagerAdapter mPagerAdaper;

    protected ActivityMyActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , TabLayout tlMyActivity
        , ViewPager vpMyActivity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tlMyActivity = tlMyActivity;
        this.vpMyActivity = vpMyActivity;
    }

    public abstract void setPagerAdaper(@Nullable MyPagerAdapter pagerAdaper);
    @Nullable
    public MyPagerAdapter getPagerAdaper() {
        return mPagerAdaper;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyActivityBinding>inflate(inflater, R.layout.activity_my_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyActivityBinding>inflate(inflater, R.layout.activity_my_activity, null, false, bindingComponent);
    }
    public static ActivityMyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an activity_my_activity tree.
     */
    public static ActivityMyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyActivityBinding)bind(bindingComponent, view, R.layout.activity_my_activity);
    }
}
