/*
 * Declares the binding for activity_question: public fields for its tab layout and pager, a
 * pagerAdaper variable, and static factories. The inflate overloads without a DataBindingComponent
 * fetch DataBindingUtil's default one and delegate to the overloads that take it. bind does the
 * same for a view that already exists. How the adapter reaches the pager is left to the subclass's
 * setPagerAdaper.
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
 * Binding for R.layout.activity_question: the tabs and pages of the questions screen.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tlQuestion;
    @NonNull
    public final ViewPager vpQuestion;
    /**
     * Written by the subclass setter and read back unchanged by getPagerAdaper. It is null until a
     * value is set.
     */
    @Bindable
    protected MyPagerAdapter mPagerAdaper;

    /**
     * The two views arrive already found in the inflated layout and are stored once.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , TabLayout tlQuestion
        , ViewPager vpQuestion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tlQuestion = tlQuestion;
        this.vpQuestion = vpQuestion;
    }

    public abstract void setPagerAdaper(@Nullable MyPagerAdapter pagerAdaper);
    @Nullable
    public MyPagerAdapter getPagerAdaper() {
        return mPagerAdaper;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityQuestionBinding>inflate(inflater, R.layout.activity_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return DataBindingUtil.<ActivityQuestionBinding>inflate(inflater, R.layout.activity_question, null, false, bindingComponent);
    }
    public static ActivityQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_question layout, and the result is
        // cast to this type.
        return (ActivityQuestionBinding)bind(bindingComponent, view, R.layout.activity_question);
    }
}
