/*
 * Declares the binding for a rank list row. It holds six public view references (a
 * CustomProgressBar, an ImageView, a CircleImageView and three TextViews) and five bindable
 * inputs: an index string, an ItemRankViewModel, an IdolInfo, a click listener and a show-rank
 * flag. Each input has an abstract setter for the concrete binding to implement and a getter that
 * returns the last stored value, which is null until set. Static inflate and bind helpers tie the
 * class to the item_rank_list layout.
 */
package com.veldero.idollove.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.view.widget.CustomProgressBar;
import com.veldero.idollove.business.viewmodel.ranklist.ItemRankViewModel;

public abstract class ItemRankListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final CustomProgressBar cpbItemRankProgress;
    @NonNull
    public final android.widget.ImageView ivItemRankHeart;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemRankIcon;
    @NonNull
    public final android.widget.TextView tvItemRankName;
    @NonNull
    public final android.widget.TextView tvItemRankPersonTop;
    @NonNull
    public final android.widget.TextView tvItemRankWanna;
    // Variables
    @Bindable
    protected String mIndex;

    @Bindable
    protected ItemRankViewModel mModel;

    @Bindable
    protected IdolInfo mIdol;

    @Bindable
    protected View.OnClickListener mSupportClickListener;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mShowRank;



    /**
     * Views arrive in the parameter order marked 0 to 5 and are stored in final fields, so they
     * never change after construction.
     */
    protected ItemRankListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                              ,CustomProgressBar cpbItemRankProgress/* 0 */, android.widget.ImageView ivItemRankHeart/* 1 */, de.hdodenhof.circleimageview.CircleImageView ivItemRankIcon/* 2 */, android.widget.TextView tvItemRankName/* 3 */, android.widget.TextView tvItemRankPersonTop/* 4 */, android.widget.TextView tvItemRankWanna/* 5 */
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpbItemRankProgress = cpbItemRankProgress;
        this.ivItemRankHeart = ivItemRankHeart;
        this.ivItemRankIcon = ivItemRankIcon;
        this.tvItemRankName = tvItemRankName;
        this.tvItemRankPersonTop = tvItemRankPersonTop;
        this.tvItemRankWanna = tvItemRankWanna;
    }

    /**
     * Each getter reads its protected field directly, so a subclass setter must store the value in
     * that field for the getter to see it.
     */
    public abstract void setIdol(@Nullable IdolInfo Idol);
    @Nullable
    public IdolInfo getIdol() {
        return mIdol;
    }





    public abstract void setIndex(@Nullable String Index);
    @Nullable
    public String getIndex() {
        return mIndex;
    }





    public abstract void setModel(@Nullable ItemRankViewModel Model);
    @Nullable
    public ItemRankViewModel getModel() {
        return mModel;
    }





    public abstract void setShowRank(@Nullable Boolean ShowRank);
    @Nullable
    public Boolean getShowRank() {
        return mShowRank;
    }





    public abstract void setSupportClickListener(@Nullable View.OnClickListener SupportClickListener);
    @Nullable
    public View.OnClickListener getSupportClickListener() {
        return mSupportClickListener;
    }





    @NonNull
    public static ItemRankListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach; the four-argument form accepts a parent for layout parameters.
        return android.databinding.DataBindingUtil.<ItemRankListBinding>inflate(inflater, com.veldero.idollove.R.layout.item_rank_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRankListBinding)android.databinding.DataBindingUtil.<ItemRankListBinding>inflate(inflater, com.veldero.idollove.R.layout.item_rank_list, root, attachToRoot, bindingComponent);
    }

    public static ItemRankListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view was inflated from item_rank_list.
        return (ItemRankListBinding)bind(bindingComponent, view, com.veldero.idollove.R.layout.item_rank_list);
    }
}
