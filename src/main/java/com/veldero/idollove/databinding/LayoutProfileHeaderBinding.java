/*
 * Declares the binding for the profile header layout. It holds the name field, the avatar and the
 * mobile text view, all handed in by a subclass, and keeps five bindable variables with getters.
 * Its setters are abstract, so storing a value and refreshing the views happen in a concrete
 * subclass, while the getters here only read the protected fields. The factory methods either
 * inflate the layout_profile_header resource or bind an existing view, and the overloads without a
 * component use the default one from DataBindingUtil.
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
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProfileName;

  @NonNull
  public final CircleImageView ivProfileAvatar;

  @NonNull
  public final TextView tvProfileMobile;

  /**
   * Bindable fields that hold the current variable values; subclass setters write them and the
   * getters below return them as stored, and null is accepted because every setter takes a
   * Nullable argument.
   */
  @Bindable
  protected ProfileInfo mUser;

  @Bindable
  protected View.OnClickListener mAvatarEditClickListener;

  @Bindable
  protected View.OnClickListener mNameEditClickListener;

  @Bindable
  protected View.OnClickListener mLoginClickListener;

  @Bindable
  protected Boolean mIsVisitor;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * three views are final, so they are stored once here and never reassigned.
   */
  protected LayoutProfileHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etProfileName, CircleImageView ivProfileAvatar,
      TextView tvProfileMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProfileName = etProfileName;
    this.ivProfileAvatar = ivProfileAvatar;
    this.tvProfileMobile = tvProfileMobile;
  }

  public abstract void setUser(@Nullable ProfileInfo user);

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  public abstract void setAvatarEditClickListener(@Nullable View.OnClickListener avatarEditClickListener);

  @Nullable
  public View.OnClickListener getAvatarEditClickListener() {
    return mAvatarEditClickListener;
  }

  public abstract void setNameEditClickListener(@Nullable View.OnClickListener nameEditClickListener);

  @Nullable
  public View.OnClickListener getNameEditClickListener() {
    return mNameEditClickListener;
  }

  public abstract void setLoginClickListener(@Nullable View.OnClickListener loginClickListener);

  @Nullable
  public View.OnClickListener getLoginClickListener() {
    return mLoginClickListener;
  }

  public abstract void setIsVisitor(@Nullable Boolean isVisitor);

  @Nullable
  public Boolean getIsVisitor() {
    return mIsVisitor;
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutProfileHeaderBinding)DataBindingUtil.<LayoutProfileHeaderBinding>inflate(inflater, R.layout.layout_profile_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the view is not attached and no container
    // layout parameters are applied.
    return (LayoutProfileHeaderBinding)DataBindingUtil.<LayoutProfileHeaderBinding>inflate(inflater, R.layout.layout_profile_header, null, false, bindingComponent);
  }

  public static LayoutProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProfileHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated, with the base class lookup keyed by the
    // layout_profile_header resource id.
    return (LayoutProfileHeaderBinding)bind(bindingComponent, view, R.layout.layout_profile_header);
  }
}
