/*
 * Provides the typed binding for fragment_typed_circle_list. It exposes the layout's RecyclerView
 * and three nullable bound variables: two Boolean flags, showEmptyAlert and hasMyIdol, and a click
 * listener, gotoMyIdolsClickListener. Getters return the protected fields. The setters are
 * abstract, so how each value reaches the views is up to a concrete subclass. The static inflate
 * and bind overloads resolve to the fragment_typed_circle_list resource through
 * DataBindingUtil.inflate or ViewDataBinding.bind, using the default DataBindingComponent when
 * none is passed, and the RecyclerView is fixed at construction.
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

public abstract class FragmentTypedCircleListBinding extends ViewDataBinding {
  /**
   * A boxed Boolean with three states, null until set and then true or false, so any code that
   * unboxes it must handle null.
   */
  @Bindable
  protected Boolean mShowEmptyAlert;

  /**
   * The same three-state Boolean as mShowEmptyAlert; it is null before the first set.
   */
  @Bindable
  protected Boolean mHasMyIdol;

  /**
   * A nullable listener read through the getter; the subclass setter decides what a null value
   * does to the view.
   */
  @Bindable
  protected View.OnClickListener mGotoMyIdolsClickListener;

  /**
   * Final and assigned only in the constructor, so it refers to the same view for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView rvTypedCircleList;

  protected FragmentTypedCircleListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView rvTypedCircleList) {
    super(bindingComponent, root, localFieldCount);
    this.rvTypedCircleList = rvTypedCircleList;
  }

  @Nullable
  public Boolean getShowEmptyAlert() {
    return mShowEmptyAlert;
  }

  public abstract void setShowEmptyAlert(@Nullable Boolean showEmptyAlert);

  @Nullable
  public Boolean getHasMyIdol() {
    return mHasMyIdol;
  }

  public abstract void setHasMyIdol(@Nullable Boolean hasMyIdol);

  @Nullable
  public View.OnClickListener getGotoMyIdolsClickListener() {
    return mGotoMyIdolsClickListener;
  }

  public abstract void setGotoMyIdolsClickListener(
      @Nullable View.OnClickListener gotoMyIdolsClickListener);

  @NonNull
  public static FragmentTypedCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTypedCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the caller must add the returned root view to a container itself.
    return (FragmentTypedCircleListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_typed_circle_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTypedCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTypedCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTypedCircleListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_typed_circle_list, null, false, bindingComponent);
  }

  public static FragmentTypedCircleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTypedCircleListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast assumes it was inflated from
    // fragment_typed_circle_list.
    return (FragmentTypedCircleListBinding)bind(bindingComponent, view, R.layout.fragment_typed_circle_list);
  }
}
