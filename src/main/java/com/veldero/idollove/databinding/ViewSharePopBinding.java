/*
 * Declares the binding for the share pop-up layout: three bindable click listeners with getters,
 * abstract setters left to a subclass, and factory methods that inflate the view_share_pop layout
 * or bind an existing view. No child views are exposed as fields, so callers reach the layout only
 * through the base class root or through the listeners.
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

public abstract class ViewSharePopBinding extends ViewDataBinding {
  /**
   * Bindable listener fields that the getters return as stored; a subclass setter writes each one
   * before the views are refreshed.
   */
  @Bindable
  protected View.OnClickListener mQqClickListener;

  @Bindable
  protected View.OnClickListener mWechatClickListener;

  @Bindable
  protected View.OnClickListener mBlogClickListener;

  /**
   * Passes only the component, the root and the observable field count to the base class; this
   * binding keeps no view references of its own.
   */
  protected ViewSharePopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQqClickListener(@Nullable View.OnClickListener qqClickListener);

  @Nullable
  public View.OnClickListener getQqClickListener() {
    return mQqClickListener;
  }

  public abstract void setWechatClickListener(@Nullable View.OnClickListener wechatClickListener);

  @Nullable
  public View.OnClickListener getWechatClickListener() {
    return mWechatClickListener;
  }

  public abstract void setBlogClickListener(@Nullable View.OnClickListener blogClickListener);

  @Nullable
  public View.OnClickListener getBlogClickListener() {
    return mBlogClickListener;
  }

  @NonNull
  public static ViewSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewSharePopBinding)DataBindingUtil.<ViewSharePopBinding>inflate(inflater, R.layout.view_share_pop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, so no container layout parameters are applied.
    return (ViewSharePopBinding)DataBindingUtil.<ViewSharePopBinding>inflate(inflater, R.layout.view_share_pop, null, false, bindingComponent);
  }

  public static ViewSharePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSharePopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view through the base class lookup keyed by the view_share_pop resource
    // id.
    return (ViewSharePopBinding)bind(bindingComponent, view, R.layout.view_share_pop);
  }
}
