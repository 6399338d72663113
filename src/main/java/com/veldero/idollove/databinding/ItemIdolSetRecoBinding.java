/*
 * Abstract binding for the item_idol_set_reco layout that holds one bindable String name. Each
 * short inflate overload passes DataBindingUtil's default component to the matching full overload.
 * The full overloads ask DataBindingUtil to inflate that layout and cast the result. The bind
 * overloads attach to a view that has already been inflated, and setName is left to the concrete
 * subclass.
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

public abstract class ItemIdolSetRecoBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setName, and read both by getName and by the subclass's
   * executeBindings when it sets the text.
   */
  @Bindable
  protected String mName;

  protected ItemIdolSetRecoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemIdolSetRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdolSetRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id
    // item_idol_set_reco.
    return (ItemIdolSetRecoBinding)DataBindingUtil.<ItemIdolSetRecoBinding>inflate(inflater, R.layout.item_idol_set_reco, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIdolSetRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdolSetRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return (ItemIdolSetRecoBinding)DataBindingUtil.<ItemIdolSetRecoBinding>inflate(inflater, R.layout.item_idol_set_reco, null, false, bindingComponent);
  }

  public static ItemIdolSetRecoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIdolSetRecoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must come from item_idol_set_reco, because the layout id is what selects
    // the binding class to cast to.
    return (ItemIdolSetRecoBinding)bind(bindingComponent, view, R.layout.item_idol_set_reco);
  }
}
