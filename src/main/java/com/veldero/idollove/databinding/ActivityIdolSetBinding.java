/*
 * Typed handle over R.layout.activity_idol_set that exposes the rvIdolSet list as a public field
 * and holds one bindable String, mSearchKey. Its setter is abstract and its getter reads the field
 * back. The inflate overloads create the tree and bind attaches to an existing one. The overloads
 * without a DataBindingComponent use DataBindingUtil's default component.
 */
package com.veldero.idollove.databinding;

import android.databinding.Bindable;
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
 * Binding for R.layout.activity_idol_set: the search key and the recommended idol grid.
 */
public abstract class ActivityIdolSetBinding extends ViewDataBinding {
    /**
     * Only the view reference is held; this binding assigns no adapter to it.
     */
    @NonNull
    public final RecyclerView rvIdolSet;
    /**
     * Null until setSearchKey runs; the getter returns the stored value as is.
     */
    @Bindable
    protected String mSearchKey;

    protected ActivityIdolSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView rvIdolSet
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvIdolSet = rvIdolSet;
    }

    public abstract void setSearchKey(@Nullable String searchKey);
    @Nullable
    public String getSearchKey() {
        return mSearchKey;
    }

    @NonNull
    public static ActivityIdolSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdolSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.<ActivityIdolSetBinding>inflate(inflater, R.layout.activity_idol_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdolSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ActivityIdolSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIdolSetBinding>inflate(inflater, R.layout.activity_idol_set, null, false, bindingComponent);
    }
    public static ActivityIdolSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an activity_idol_set tree.
     */
    public static ActivityIdolSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIdolSetBinding)bind(bindingComponent, view, R.layout.activity_idol_set);
    }
}
