/*
 * Shares app text or an image to QQ, WeChat or Weibo through ShareSDK, and claims a share reward
 * from the server when the platform reports success. Every share registers this object as the
 * platform's listener, so onComplete, onError and onCancel arrive here. Success is moved to the
 * main thread before the reward request. The invitation popup is built lazily and reused.
 */
package com.veldero.idollove.managers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.user.RewardInfo;
import com.veldero.idollove.business.view.widget.SharePopWindow;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import de.greenrobot.event.EventBus;

/**
 * 分享管理：分享成功后领取分享奖励
 */
public class ShareManager implements PlatformActionListener {

    private Context mContext;
    /**
     * Created on the first showShareAlert and kept, so its three listeners are attached only once.
     */
    private SharePopWindow sharePopWindow;

    public ShareManager(Context context) {
        this.mContext = context;
    }

    /**
     * 底部弹出分享窗口（邀请好友），context 需是 Activity
     */
    public void showShareAlert() {
        if (sharePopWindow == null) {
            // The cast throws a ClassCastException if the manager was built with a non-Activity
            // context.
            sharePopWindow = new SharePopWindow((Activity) mContext);
            sharePopWindow.setQQListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareApp(QQ.NAME);
                }
            });
            sharePopWindow.setWechatListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareApp(Wechat.NAME);
                }
            });
            sharePopWindow.setBlogListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareApp(SinaWeibo.NAME);
                }
            });
        }
        sharePopWindow.show();
    }

    public void shareActivityToQQ(Bitmap bitmap) {
        shareImage(QQ.NAME, bitmap);
    }

    public void shareActivityToWechat(Bitmap bitmap) {
        shareImage(Wechat.NAME, bitmap);
    }

    public void shareActivityToBlog(Bitmap bitmap) {
        shareImage(SinaWeibo.NAME, bitmap);
    }

    // 邀请好友：分享文字
    private void shareApp(String platformName) {
        // The popup is dismissed before sharing starts, so it is gone whatever the share's
        // outcome.
        sharePopWindow.dismiss();
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_TEXT);
        // The text includes the app name read from resources.
        params.setText("我在【" + mContext.getString(R.string.app_name) + "】为爱豆应援，快来一起吧！");
        share(platformName, params);
    }

    // 活动海报：分享图片
    private void shareImage(String platformName, Bitmap bitmap) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageData(bitmap);
        share(platformName, params);
    }

    private void share(String platformName, Platform.ShareParams params) {
        // Sets this object as the listener on every call, replacing the platform's previous
        // listener, so the results of this share come back to this manager.
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    /**
     * Any completed share, text or image, leads to the reward request, and neither the platform
     * nor the result map is read.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // 回调可能不在主线程，领取奖励的请求回到主线程发起
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                requestReward();
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.show("分享失败，请重试");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.show("取消分享");
    }

    /**
     * No loading spinner is passed. On success the user-info event goes out before the toast with
     * the reward count.
     */
    private void requestReward() {
        UserApi.getInstance().getShareReward(new ServerCallBack<RewardInfo>() {
            @Override
            public void onResult(RewardInfo data) {
                EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
                // Example: a reward of 10 shows 分享成功，恭喜您获得10爱心.
                ToastUtil.show("分享成功，恭喜您获得" + data.reward + "爱心");
            }
        });
    }
}
