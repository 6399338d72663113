/*
 * Loads and shows a rewarded video ad for the current user. loadAD ignores an empty code id, shows
 * the HUD, and requests a portrait ad that carries the user id and the reward name and amount.
 * When the ad object arrives, it gets an interaction listener and a download listener. When the
 * video is cached, the HUD closes and showAD plays it. The SDK's reward verification triggers the
 * server reward request inherited from ADManager.
 */
package com.veldero.idollove.business.model.advertise.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.veldero.idollove.business.model.advertise.utils.TToast;
import com.veldero.idollove.business.model.dao.UserDao;

public class RewardADManager extends ILTTADManager {

    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Records whether a download of the advertised app has been reported active. It is set on the
     * first progress callback and cleared when the download goes idle.
     */
    private boolean mHasShowDownloadActive = false;

    public RewardADManager(Activity activity) {
        super(activity);
    }

    @Override
    public void loadAD(String codeId) {
        // A null or empty code id returns before the HUD is shown, so nothing is requested and no
        // callback fires.
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        this.mCodeId = codeId;
        mLoadingHud.show();

        //step3:创建激励视频广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920) //这个参数设置即可，不影响代码位规则
                .setRewardName("爱豆") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(UserDao.getInstance().getUserId())//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        // The error callback and the cached callback both dismiss the HUD, so it closes whether
        // the load fails or the video becomes ready.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                mLoadingHud.dismiss();
                TToast.show(mActivity, message);
            }

            @Override
            public void onRewardVideoCached() {
                mLoadingHud.dismiss();
                //返回可用的广告
                showAD();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // showAD, called from onRewardVideoCached, plays this ad only if it has already
                // been stored here by then.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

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
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error only toasts, and no reward is requested.
                        TToast.show(mActivity, "rewardVideoAd error");
                    }

                    // The reward is requested whatever rewardVerify, rewardAmount and rewardName
                    // say. The amount shown to the user comes from the server's response, not from
                    // these arguments.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // rewardVerify 是否在rit中配置了奖励，默认true
                        //rewardAmount 该rit配置的奖励数量
                        //rewardName 该rit配置的奖励名称
                        requestReward();
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // The check makes the flag flip only once per download, so repeated
                        // progress callbacks leave it true.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
            }
        });
    }

    @Override
    public void showAD() {
        //step5:在获取到广告后展示
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(mActivity);
            // Cleared after showing, so a second call without a new load toasts rather than
            // replaying the same ad.
            mttRewardVideoAd = null;
        } else {
            TToast.show(mActivity, "未加载到广告");
        }
    }
}
