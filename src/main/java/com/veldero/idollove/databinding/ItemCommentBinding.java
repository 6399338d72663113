/*
 * Declares the binding for the item_comment layout. It holds the four views the layout exposes by
 * id and four bindable variables: a reply visibility flag, the comment info, a reply click
 * listener and a detail flag. The setters are abstract and implemented by ItemCommentBindingImpl,
 * which records dirty bits and applies the values in its executeBindings; the getters here only
 * return the last stored value. Every static inflate and bind method goes through DataBindingUtil
 * with R.layout.item_comment and uses the default binding component when none is given.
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
import com.veldero.idollove.business.model.entities.circle.CircleCommentInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * These boxed Booleans may be null; the implementation unboxes them with safeUnbox, so null acts
   * like false and hides the related view.
   */
  @Nullable
  @Bindable
  protected Boolean mHasReply;

  @Nullable
  @Bindable
  protected CircleCommentInfo mInfo;

  @Nullable
  @Bindable
  protected View.OnClickListener mOnReplyClickListener;

  @Nullable
  @Bindable
  protected Boolean mIsFromDetail;

  @NonNull
  public final CircleImageView ivItemCommentIdolAvatar;

  @NonNull
  public final TextView tvItemCommentMsg;

  @NonNull
  public final TextView tvItemCommentName;

  @NonNull
  public final TextView tvItemCommentReply;

  /**
   * The subclass supplies the views from its mapped bindings array; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivItemCommentIdolAvatar, TextView tvItemCommentMsg,
      TextView tvItemCommentName, TextView tvItemCommentReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemCommentIdolAvatar = ivItemCommentIdolAvatar;
    this.tvItemCommentMsg = tvItemCommentMsg;
    this.tvItemCommentName = tvItemCommentName;
    this.tvItemCommentReply = tvItemCommentReply;
  }

  public abstract void setHasReply(@Nullable Boolean hasReply);

  @Nullable
  public Boolean getHasReply() {
    return mHasReply;
  }

  public abstract void setInfo(@Nullable CircleCommentInfo info);

  @Nullable
  public CircleCommentInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnReplyClickListener(@Nullable View.OnClickListener onReplyClickListener);

  @Nullable
  public View.OnClickListener getOnReplyClickListener() {
    return mOnReplyClickListener;
  }

  public abstract void setIsFromDetail(@Nullable Boolean isFromDetail);

  @Nullable
  public Boolean getIsFromDetail() {
    return mIsFromDetail;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot follows LayoutInflater's rule of adding
    // the inflated view to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root view.
    return DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, null, false, bindingComponent);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for R.layout.item_comment on a view that is already inflated, using the
    // given component or, in the one-argument form, the default one.
    return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
  }
}
