/*
 * Declares the binding type for the item_circle layout. It exposes seven views, among them a
 * CircleImageView avatar from the hdodenhof circleimageview library, two image slots and a plain
 * View, as final public fields. It also holds a Boolean, a CircleItemInfo and four click listeners
 * as bindable values. Getters return the stored values, while the setters are abstract so a
 * subclass can store each value and schedule the update. Static inflate and bind methods create
 * instances through DataBindingUtil, falling back to the default DataBindingComponent.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.circle.CircleItemInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCircleBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivItemCircleIdolAvatar;
    @NonNull
    public final ImageView ivItemCircleImg0;
    @NonNull
    public final ImageView ivItemCircleImg1;
    @NonNull
    public final TextView tvItemCircleLike;
    @NonNull
    public final TextView tvItemCircleMsg;
    @NonNull
    public final TextView tvItemCircleName;
    @NonNull
    public final View viewItemCirclePosition;
    /**
     * mIsFromDetail, mInfo and the listener fields are changed only through the abstract setters
     * below, so reading them through the getters shows the last value set, or null.
     */
    @Bindable
    protected Boolean mIsFromDetail;
    /**
     * The four listener fields let the owner supply click handling for content, like, comment and
     * report without this binding knowing what each action does.
     */
    @Bindable
    protected View.OnClickListener mOnContentClickListener;
    @Bindable
    protected CircleItemInfo mInfo;
    @Bindable
    protected View.OnClickListener mOnLikeClickListener;
    @Bindable
    protected View.OnClickListener mOnCommentClickListener;
    @Bindable
    protected View.OnClickListener mOnReportClickListener;

    /**
     * The view arguments are passed in already located, so every field can be final and non-null
     * from construction.
     */
    protected ItemCircleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , CircleImageView ivItemCircleIdolAvatar
        , ImageView ivItemCircleImg0
        , ImageView ivItemCircleImg1
        , TextView tvItemCircleLike
        , TextView tvItemCircleMsg
        , TextView tvItemCircleName
        , View viewItemCirclePosition
    ) {
        // localFieldCount is passed to the superclass, where it sets how many observable fields
        // the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.ivItemCircleIdolAvatar = ivItemCircleIdolAvatar;
        this.ivItemCircleImg0 = ivItemCircleImg0;
        this.ivItemCircleImg1 = ivItemCircleImg1;
        this.tvItemCircleLike = tvItemCircleLike;
        this.tvItemCircleMsg = tvItemCircleMsg;
        this.tvItemCircleName = tvItemCircleName;
        this.viewItemCirclePosition = viewItemCirclePosition;
    }
    public abstract void setIsFromDetail(@Nullable Boolean isFromDetail);
    @Nullable
    public Boolean getIsFromDetail() {
        return mIsFromDetail;
    }

    public abstract void setOnContentClickListener(@Nullable View.OnClickListener onContentClickListener);
    @Nullable
    public View.OnClickListener getOnContentClickListener() {
        return mOnContentClickListener;
    }

    /**
     * mInfo is the item data for the row; a caller normally sets it on each reuse of the binding
     * before the next frame.
     */
    public abstract void setInfo(@Nullable CircleItemInfo info);
    @Nullable
    public CircleItemInfo getInfo() {
        return mInfo;
    }

    public abstract void setOnLikeClickListener(@Nullable View.OnClickListener onLikeClickListener);
    @Nullable
    public View.OnClickListener getOnLikeClickListener() {
        return mOnLikeClickListener;
    }

    public abstract void setOnCommentClickListener(@Nullable View.OnClickListener onCommentClickListener);
    @Nullable
    public View.OnClickListener getOnCommentClickListener() {
        return mOnCommentClickListener;
    }

    public abstract void setOnReportClickListener(@Nullable View.OnClickListener onReportClickListener);
    @Nullable
    public View.OnClickListener getOnReportClickListener() {
        return mOnReportClickListener;
    }

    /**
     * These overloads differ only in parent handling and component choice; each ends in
     * DataBindingUtil.inflate with R.layout.item_circle.
     */
    @NonNull
    public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only provides layout parameters; the caller must add the
     * returned root view itself, as a RecyclerView adapter does.
     */
    @NonNull
    public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCircleBinding>inflate(inflater, R.layout.item_circle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as the parent inflates the row with no container, so parent-dependent
        // layout parameters are not applied.
        return DataBindingUtil.<ItemCircleBinding>inflate(inflater, R.layout.item_circle, null, false, bindingComponent);
    }
    public static ItemCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from item_circle; a view from another layout produces
     * a different binding type and fails the cast.
     */
    public static ItemCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCircleBinding)bind(bindingComponent, view, R.layout.item_circle);
    }
}
