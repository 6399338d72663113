/*
 * Declares the binding for a rank row with an avatar image, a name text, an IdolInfo and a support
 * click listener. The two views come in through the constructor and are kept as public final
 * fields. The two bindable values are stored by setters that a subclass implements. The static
 * inflate and bind overloads all use the item_my_rank layout and fall back to DataBindingUtil's
 * default component when none is given.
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

public abstract class ItemMyRankBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivMyRankIcon;
    @NonNull
    public final TextView tvMyIdolName;
    @Bindable
    protected View.OnClickListener mSupportClickListener;
    @Bindable
    protected IdolInfo mIdol;

    /**
     * Stores the two views exactly as handed in, so callers reach them directly without a
     * findViewById lookup.
     */
    protected ItemMyRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivMyRankIcon
        , TextView tvMyIdolName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyRankIcon = ivMyRankIcon;
        this.tvMyIdolName = tvMyIdolName;
    }
    /**
     * The getter returns whatever the last setter stored, null until a setter runs.
     */
    public abstract void setSupportClickListener(@Nullable View.OnClickListener SupportClickListener);
    @Nullable
    public View.OnClickListener getSupportClickListener() {
        return mSupportClickListener;
    }

    public abstract void setIdol(@Nullable IdolInfo Idol);
    @Nullable
    public IdolInfo getIdol() {
        return mIdol;
    }

    @NonNull
    public static ItemMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyRankBinding)DataBindingUtil.<ItemMyRankBinding>inflate(inflater, R.layout.item_my_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the returned root view is not attached
     * anywhere.
     */
    @NonNull
    public static ItemMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyRankBinding)DataBindingUtil.<ItemMyRankBinding>inflate(inflater, R.layout.item_my_rank, null, false, bindingComponent);
    }
    public static ItemMyRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from item_my_rank; the result is cast to this type.
     */
    public static ItemMyRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyRankBinding)bind(bindingComponent, view, R.layout.item_my_rank);
    }
}
