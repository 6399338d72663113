/*
 * Provides the typed binding for the fragment_my_question layout. It exposes the layout's
 * RecyclerView as a final field and holds one nullable message string. The static inflate and bind
 * overloads each end in DataBindingUtil.inflate or ViewDataBinding.bind with the
 * fragment_my_question resource, and fall back to the default DataBindingComponent when none is
 * supplied. The subclass constructor hands in the RecyclerView reference once. The message setter
 * is abstract, so its effect on the views is left to the concrete subclass.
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

public abstract class FragmentMyQuestionBinding extends ViewDataBinding {
  @Bindable
  protected String mMsg;

  /**
   * Assigned only in the constructor and never reassigned, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView rvMyQuestion;

  protected FragmentMyQuestionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView rvMyQuestion) {
    super(bindingComponent, root, localFieldCount);
    this.rvMyQuestion = rvMyQuestion;
  }

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  public abstract void setMsg(@Nullable String msg);

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Like the other overloads, this resolves to the one layout resource; with attachToRoot false,
    // the caller must add the view itself.
    return (FragmentMyQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my_question, null, false, bindingComponent);
  }

  public static FragmentMyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyQuestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast assumes that view was inflated from
    // fragment_my_question.
    return (FragmentMyQuestionBinding)bind(bindingComponent, view, R.layout.fragment_my_question);
  }
}
