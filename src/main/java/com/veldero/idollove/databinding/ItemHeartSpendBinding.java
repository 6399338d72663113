/*
 * Declares the binding for the item_heart_spend layout. It exposes an EditText and a plain View by
 * id, plus one bindable HeartExpendViewModel. setModel is abstract and left to a subclass that
 * applies the model to the views, while getModel returns the stored value. The static inflate and
 * bind methods resolve the layout through DataBindingUtil and fall back to the default binding
 * component when none is passed.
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
import android.widget.EditText;

import com.veldero.idollove.R;
import com.veldero.idollove.business.viewmodel.pay.HeartExpendViewModel;

public abstract class ItemHeartSpendBinding extends ViewDataBinding {
  /**
   * Null until setModel stores a model; getModel returns whatever was stored last.
   */
  @Nullable
  @Bindable
  protected HeartExpendViewModel mModel;

  @NonNull
  public final EditText etItemHeartSpend;

  @NonNull
  public final View viewItemHeartEmpty;

  /**
   * The subclass supplies both views from its mapped bindings; they are final and never
   * reassigned.
   */
  protected ItemHeartSpendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etItemHeartSpend, View viewItemHeartEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etItemHeartSpend = etItemHeartSpend;
    this.viewItemHeartEmpty = viewItemHeartEmpty;
  }

  public abstract void setModel(@Nullable HeartExpendViewModel model);

  @Nullable
  public HeartExpendViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHeartSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeartSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.item_heart_spend into root when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return DataBindingUtil.<ItemHeartSpendBinding>inflate(inflater, R.layout.item_heart_spend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHeartSpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeartSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemHeartSpendBinding>inflate(inflater, R.layout.item_heart_spend, null, false, bindingComponent);
  }

  public static ItemHeartSpendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeartSpendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_heart_spend, using the given component or the
    // default one.
    return (ItemHeartSpendBinding)bind(bindingComponent, view, R.layout.item_heart_spend);
  }
}
