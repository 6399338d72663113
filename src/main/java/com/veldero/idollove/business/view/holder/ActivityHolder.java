/*
 * Binds one activity row: the model goes to the data-binding layout, the goal and vote count drive
 * the progress bar, and the banner image loads with a placeholder.
 */
package com.veldero.idollove.business.view.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.databinding.ItemActivityBinding;

public class ActivityHolder extends RecyclerView.ViewHolder {

    private ItemActivityBinding binding;

    public ActivityHolder(ItemActivityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindData(ActivityInfo info) {
        if (info == null) return;
        binding.flItemActivityDateout.setVisibility(View.GONE);

        binding.setModel(info);
        // goal and votes must be numeric strings, since parseFloat throws otherwise; max and label
        // are set before setCurrenNum because only that call recomputes the bar's width.
        binding.cpbItemActivity.setMaxNum(Float.parseFloat(info.goal));
        binding.cpbItemActivity.setSplitShowNum(info.votesstr);
        binding.cpbItemActivity.setCurrenNum(Float.parseFloat(info.votes));
        MyGlide.loadImage(binding.getRoot().getContext(), info.imgurl, binding.ivItemActivity, R.mipmap.hint_banner_img);
    }

    public void setTopTipShowState(boolean show) {
        binding.setShowTopTip(show);
    }
}
