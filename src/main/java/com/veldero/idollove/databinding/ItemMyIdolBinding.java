/*
 * Abstract binding for the item_my_idol layout that exposes the avatar CircleImageView and the
 * name TextView as final fields. It declares six bindable values: an IdolInfo, four click
 * listeners and a Boolean showArrow. Every setter is abstract, and each getter returns the
 * protected field that its setter fills. The inflate and bind overloads follow one pattern: the
 * short forms add DataBindingUtil's default component, and the full forms inflate or bind
 * item_my_idol and cast the result.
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
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMyIdolBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views that the subclass mapped out of the layout.
   */
  @NonNull
  public final CircleImageView ivMyIdolAvatar;

  @NonNull
  public final TextView tvMyIdolName;

  @Bindable
  protected IdolInfo mIdol;

  /**
   * The four listener fields start as null until their setters run.
   */
  @Bindable
  protected View.OnClickListener mSupportClickListener;

  @Bindable
  protected View.OnClickListener mDeleteClickListener;

  @Bindable
  protected View.OnClickListener mIndexClickListener;

  @Bindable
  protected View.OnClickListener mOnImgClickListener;

  /**
   * Boxed, so it can be null, which stays distinct from false.
   */
  @Bindable
  protected Boolean mShowArrow;

  /**
   * A subclass passes in the two views it found after mapping the layout, together with its count
   * of observed local fields.
   */
  protected ItemMyIdolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivMyIdolAvatar, TextView tvMyIdolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyIdolAvatar = ivMyIdolAvatar;
    this.tvMyIdolName = tvMyIdolName;
  }

  /**
   * Implemented by a subclass, which stores the value in mIdol.
   */
  public abstract void setIdol(@Nullable IdolInfo idol);

  @Nullable
  public IdolInfo getIdol() {
    return mIdol;
  }

  public abstract void setSupportClickListener(@Nullable View.OnClickListener supportClickListener);

  @Nullable
  public View.OnClickListener getSupportClickListener() {
    return mSupportClickListener;
  }

  public abstract void setDeleteClickListener(@Nullable View.OnClickListener deleteClickListener);

  @Nullable
  public View.OnClickListener getDeleteClickListener() {
    return mDeleteClickListener;
  }

  public abstract void setIndexClickListener(@Nullable View.OnClickListener indexClickListener);

  @Nullable
  public View.OnClickListener getIndexClickListener() {
    return mIndexClickListener;
  }

  public abstract void setOnImgClickListener(@Nullable View.OnClickListener onImgClickListener);

  @Nullable
  public View.OnClickListener getOnImgClickListener() {
    return mOnImgClickListener;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  @NonNull
  public static ItemMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any adapters registered there apply to this item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated root is added to the given parent.
    return (ItemMyIdolBinding)DataBindingUtil.<ItemMyIdolBinding>inflate(inflater, R.layout.item_my_idol, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMyIdolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (ItemMyIdolBinding)DataBindingUtil.<ItemMyIdolBinding>inflate(inflater, R.layout.item_my_idol, null, false, bindingComponent);
  }

  public static ItemMyIdolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyIdolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_my_idol so that the cast to this type holds.
    return (ItemMyIdolBinding)bind(bindingComponent, view, R.layout.item_my_idol);
  }
}
