/*
 * Provides the typed binding for fragment_question_ask. It holds two nullable bound variables: a
 * QuestionAskViewModel and a click listener for the commit view. Reads come straight from the
 * protected fields, and writes go through abstract setters that a concrete subclass implements.
 * The static inflate and bind overloads all resolve to the fragment_question_ask resource through
 * DataBindingUtil.inflate or ViewDataBinding.bind. They substitute the default
 * DataBindingComponent when the caller passes none.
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
import com.veldero.idollove.business.viewmodel.profile.QuestionAskViewModel;

public abstract class FragmentQuestionAskBinding extends ViewDataBinding {
  /**
   * Returns null until setModel is called, or after it is called with null.
   */
  @Nullable
    public QuestionAskViewModel getModel() {
        return mModel;
  }
  public abstract void setModel(@Nullable QuestionAskViewModel Model);
  /**
   * The subclass reads this both when rebinding the text and when writing edited text back to the
   * model.
   */
  @Bindable
  protected QuestionAskViewModel mModel;

  @Nullable
    public View.OnClickListener getCommitClickListener() {
        return mCommitClickListener;
  }
  public abstract void setCommitClickListener(@Nullable View.OnClickListener CommitClickListener);
  /**
   * May be null; in the subclass rebind, a null value leaves the commit view with no click
   * handler.
   */
  @Bindable
  protected View.OnClickListener mCommitClickListener;

  protected FragmentQuestionAskBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FragmentQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentQuestionAskBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_question_ask, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuestionAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentQuestionAskBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_question_ask, null, false, bindingComponent);
  }

  public static FragmentQuestionAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQuestionAskBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast assumes it came from fragment_question_ask.
    return (FragmentQuestionAskBinding)bind(bindingComponent, view, R.layout.fragment_question_ask);
  }
}
