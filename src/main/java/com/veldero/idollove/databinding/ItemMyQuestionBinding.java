/*
 * Declares the row binding for a question list item: it holds a QuestionInfo and an index string
 * as bindable fields and leaves their setters to a subclass, which pushes the values into the
 * views. The static inflate and bind methods all resolve to the item_my_question layout and return
 * the binding the data binding library creates for it. Overloads without a DataBindingComponent
 * use the default one from DataBindingUtil.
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

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.app.QuestionInfo;

public abstract class ItemMyQuestionBinding extends ViewDataBinding {
    @Bindable
    protected QuestionInfo mQuestion;
    @Bindable
    protected String mIndex;

    protected ItemMyQuestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the value and schedules a rebind; the getter only returns the
     * stored field, null until set.
     */
    public abstract void setQuestion(@Nullable QuestionInfo Question);
    @Nullable
    public QuestionInfo getQuestion() {
        return mQuestion;
    }

    public abstract void setIndex(@Nullable String Index);
    @Nullable
    public String getIndex() {
        return mIndex;
    }

    @NonNull
    public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyQuestionBinding)DataBindingUtil.<ItemMyQuestionBinding>inflate(inflater, R.layout.item_my_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the new row is not attached anywhere and
     * gets no layout params from a parent.
     */
    @NonNull
    public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyQuestionBinding)DataBindingUtil.<ItemMyQuestionBinding>inflate(inflater, R.layout.item_my_question, null, false, bindingComponent);
    }
    public static ItemMyQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_my_question; the cast relies on the library
     * returning the binding for that layout.
     */
    public static ItemMyQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyQuestionBinding)bind(bindingComponent, view, R.layout.item_my_question);
    }
}
