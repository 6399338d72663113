/*
 * Declares the typed binding for the circle list layout. Four views that have ids are exposed as
 * public final fields. Five bindable variables live in protected fields, which a concrete subclass
 * writes through the abstract setters and the getters read back. Every static inflate and bind
 * overload ends in DataBindingUtil or ViewDataBinding with the circle list layout id, and those
 * calls decide which concrete subclass is returned.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.veldero.idollove.R;

public abstract class FragmentCircleListBinding extends ViewDataBinding {
  /**
   * Views resolved by the subclass constructor and fixed for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout flCircleListFragmentContainer;

  @NonNull
  public final RadioButton rbCircleListMostHot;

  @NonNull
  public final RadioButton rbCircleListNewst;

  @NonNull
  public final RecyclerView rvCircleListIdols;

  /**
   * Bindable variable values that the subclass setters assign before marking their dirty bits;
   * each field holds the last value set, which may be null.
   */
  @Bindable
  protected Boolean mShowIdolList;

  @Bindable
  protected Boolean mShowHot;

  @Bindable
  protected RadioGroup.OnCheckedChangeListener mOnCheckChanedListener;

  @Bindable
  protected View.OnClickListener mOnLeftClickListener;

  @Bindable
  protected View.OnClickListener mOnRightClickListener;

  /**
   * Receives views already located from the layout; _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected FragmentCircleListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCircleListFragmentContainer,
      RadioButton rbCircleListMostHot, RadioButton rbCircleListNewst,
      RecyclerView rvCircleListIdols) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCircleListFragmentContainer = flCircleListFragmentContainer;
    this.rbCircleListMostHot = rbCircleListMostHot;
    this.rbCircleListNewst = rbCircleListNewst;
    this.rvCircleListIdols = rvCircleListIdols;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setShowIdolList(@Nullable Boolean showIdolList);

  @Nullable
  public Boolean getShowIdolList() {
    return mShowIdolList;
  }

  public abstract void setShowHot(@Nullable Boolean showHot);

  @Nullable
  public Boolean getShowHot() {
    return mShowHot;
  }

  public abstract void setOnCheckChanedListener(
      @Nullable RadioGroup.OnCheckedChangeListener onCheckChanedListener);

  @Nullable
  public RadioGroup.OnCheckedChangeListener getOnCheckChanedListener() {
    return mOnCheckChanedListener;
  }

  public abstract void setOnLeftClickListener(@Nullable View.OnClickListener onLeftClickListener);

  @Nullable
  public View.OnClickListener getOnLeftClickListener() {
    return mOnLeftClickListener;
  }

  public abstract void setOnRightClickListener(@Nullable View.OnClickListener onRightClickListener);

  @Nullable
  public View.OnClickListener getOnRightClickListener() {
    return mOnRightClickListener;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot have the same meaning as in
   * LayoutInflater.
   */
  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the no-parent variant below, always with the circle list
   * layout id.
   */
  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCircleListBinding>inflate(inflater, R.layout.fragment_circle_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCircleListBinding>inflate(inflater, R.layout.fragment_circle_list, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view with the default component; the view must come from the circle
   * list layout for the cast to hold.
   */
  public static FragmentCircleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
   */
  public static FragmentCircleListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCircleListBinding)bind(bindingComponent, view, R.layout.fragment_circle_list);
  }
}
