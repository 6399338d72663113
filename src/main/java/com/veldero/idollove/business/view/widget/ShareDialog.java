/*
 * Shows a non-cancelable dialog that renders one activity card (poster image, vote progress
 * against a goal) and shares a picture of part of the dialog through ShareManager. setActivityInfo
 * fills the card through the data binding. Each share button calls getBitmap, which captures
 * flDialogShareViewShare the first time and reuses that bitmap for later taps. The card should
 * therefore be filled before the first share tap, because a capture taken earlier is what every
 * later share sends.
 */
package com.veldero.idollove.business.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.common.utils.image.View2BitmapUtil;
import com.veldero.idollove.databinding.DialogShareBinding;
import com.veldero.idollove.managers.ShareManager;

/**
 * 描述：相关活动分享的Dialog
 */

public class ShareDialog extends Dialog {
    private Context mContext;
    private DialogShareBinding binding;
    private ShareManager shareManager; // 分享的管家
    /**
     * Built lazily by getBitmap on the first share tap and kept for the dialog's lifetime;
     * setActivityInfo does not clear it.
     */
    private Bitmap shareBitmap; // 要截图的bitmap
    private ActivityInfo activityInfo;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.dialog_share,
                null,
                false);
        setContentView(binding.getRoot());

        shareManager = new ShareManager(mContext);

        // With cancel disabled, the back key and outside taps do not close the dialog, so the
        // cancel button's listener is the way out.
        setCancelable(false);
        initListener();
    }

    public void setActivityInfo(ActivityInfo model) {
        this.activityInfo = model;
        binding.setModel(model);

        // 设置海报图的高度
        binding.includeItemActivity.ivItemActivity.getLayoutParams().height = AdaptScreenUtils.pt2Px(50);

        // 处理头心值、达标UI
        binding.includeItemActivity.cpbItemActivity.setMaxNum(Float.parseFloat(model.goal));
        binding.includeItemActivity.cpbItemActivity.setSplitShowNum(model.votesstr);
        binding.includeItemActivity.cpbItemActivity.setCurrenNum(Float.parseFloat(model.votes));

        // 处理活动海报图
        MyGlide.loadImage(mContext, model.imgurl, binding.includeItemActivity.ivItemActivity, R.mipmap.hint_banner_img);
    }

    private void initListener() {
        binding.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.this.dismiss();
            }
        });

        binding.setQqClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareManager.shareActivityToQQ(getBitmap());
            }
        });
        binding.setWechatClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareManager.shareActivityToWechat(getBitmap());
            }
        });
        binding.setBlogClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareManager.shareActivityToBlog(getBitmap());
            }
        });
    }

    /**
     * Renders the share frame into a bitmap with the given background color only when no bitmap is
     * cached yet, so all three share targets receive the same image.
     */
    private Bitmap getBitmap() {
        if (shareBitmap == null) {
            shareBitmap = View2BitmapUtil.viewConversionBitmap(binding.flDialogShareViewShare, Color.parseColor("#FD5771"));
        }
        return shareBitmap;
    }
}
