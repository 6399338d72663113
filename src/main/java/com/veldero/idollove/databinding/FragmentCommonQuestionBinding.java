/*
 * Provides the typed binding for the fragment_common_question layout. It holds one nullable
 * message string and static factories that inflate the layout or attach to a view that already
 * exists. Every inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with the same layout resource, and uses the default DataBindingComponent when the caller passes
 * none. The setter is abstract, so writes go through a concrete subclass that decides how the text
 * reaches the views, while getMsg reads the shared field directly.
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

public abstract class FragmentCommonQuestionBinding extends ViewDataBinding {
  /**
   * Shared between getMsg and the subclass setter; it stays null until setMsg is called.
   */
  @Bindable
  protected String mMsg;

  protected FragmentCommonQuestionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  public abstract void setMsg(@Nullable String msg);

  @NonNull
  public static FragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; with attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCommonQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_common_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return (FragmentCommonQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_common_question, null, false, bindingComponent);
  }

  public static FragmentCommonQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonQuestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_common_question.
    return (FragmentCommonQuestionBinding)bind(bindingComponent, view, R.layout.fragment_common_question);
  }
}
