/*
 * Declares the binding for activity_search: fields for the search EditText, the SmartRefreshLayout
 * and two RecyclerViews, plus a SearchViewModel variable named model. The static inflate and bind
 * overloads all resolve to DataBindingUtil calls for R.layout.activity_search. The shorter ones
 * fill in the default DataBindingComponent. setModel is abstract, so the concrete binding decides
 * which views react to the model.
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
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldero.idollove.R;
import com.veldero.idollove.business.viewmodel.search.SearchViewModel;

/**
 * Binding for R.layout.activity_search: the search box, the tip line, the hot labels and the
 * results.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearchInput;
    @NonNull
    public final SmartRefreshLayout refreshSearch;
    @NonNull
    public final RecyclerView rvSearchData;
    @NonNull
    public final RecyclerView rvSearchHot;
    /**
     * Held for the subclass and returned as is by getModel. It is null until setModel runs.
     */
    @Bindable
    protected SearchViewModel mModel;

    /**
     * The four views arrive already found in the inflated layout and are stored once, so the
     * fields never change after construction. localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , EditText etSearchInput
        , SmartRefreshLayout refreshSearch
        , RecyclerView rvSearchData
        , RecyclerView rvSearchHot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etSearchInput = etSearchInput;
        this.refreshSearch = refreshSearch;
        this.rvSearchData = rvSearchData;
        this.rvSearchHot = rvSearchHot;
    }

    public abstract void setModel(@Nullable SearchViewModel model);
    @Nullable
    public SearchViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the root pick up that parent's layout parameters, and attachToRoot
        // decides whether it is also added to it.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the returned root view stands alone until the caller adds
        // it somewhere.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view inflated from activity_search and casts the result to this type.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
