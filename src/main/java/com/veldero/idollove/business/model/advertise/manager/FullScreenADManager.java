/*
 * Loads and plays a full-screen video ad through the inherited TTAdNative. loadAD shows the HUD
 * and requests a portrait ad. When the ad object arrives, it attaches an interaction listener.
 * When the video is cached, the HUD closes and showAD plays it. Completing the video requests the
 * reward. Skipping finishes the top activity and opens a dialog whose positive button loads the
 * same code id again.
 */
package com.veldero.idollove.business.model.advertise.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.veldero.idollove.business.model.advertise.utils.TToast;
import com.veldero.idollove.common.utils.ToastUtil;

public class FullScreenADManager extends ILTTADManager {

    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Reset to false at the start of each load and set to true only when the video completes.
     */
    private boolean hasFinishPlay;

    public FullScreenADManager(Activity activity) {
        super(activity);
    }

    @Override
    public void loadAD(String codeId) {
        this.mCodeId = codeId;
        mLoadingHud.show();
        hasFinishPlay = false;
        //step3:创建全屏视频广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On error the HUD closes and the SDK message is toasted; no retry is made.
                mLoadingHud.dismiss();
                ToastUtil.longShow(message);
            }

            @Override
            public void onFullScreenVideoCached() {
                mLoadingHud.dismiss();
                // Playback starts as soon as the video is cached. It plays only if
                // onFullScreenVideoAdLoad has already stored the ad; otherwise showAD just toasts.
                showAD();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                        hasFinishPlay = true;
                        requestReward();
                    }

                    @Override
                    public void onSkippedVideo() {
                        //中途关闭，需要弹窗提示（视频播放完成后再获取奖励）
                        ActivityUtils.getTopActivity().finish();
                        // The dialog is built on mActivity after the top activity has been
                        // finished. Choosing to continue calls loadAD with the saved code id,
                        // which fetches a fresh ad rather than resuming the skipped one.
                        new AlertDialog.Builder(mActivity)
                                .setTitle("关闭视频？")
                                .setMessage("您将会失去奖励")
                                .setPositiveButton("继续播放视频", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loadAD(mCodeId);
                                    }
                                })
                                .setNegativeButton("关闭视频", null)
                                .show();
                    }
                });
            }
        });
    }

    @Override
    public void showAD() {
        //step5:在获取到广告后展示
        if (mttFullVideoAd != null) {
            mttFullVideoAd.showFullScreenVideoAd(mActivity);
            // Clearing the reference means that a second showAD without a new load toasts instead
            // of replaying the ad.
            mttFullVideoAd = null;
        } else {
            TToast.show(mActivity, "请先加载广告");
        }
    }
}
