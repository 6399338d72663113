/*
 * Plays a Baidu native feed video ad in a portrait video view supplied by the caller. loadAD shows
 * the loading HUD and requests one ad sized to the display. When ads arrive, the first one plays
 * on the UI thread and the start listener fires. A failure or a closed landing page toasts and
 * finishes the activity. The listener installed in the constructor requests the reward when
 * playback completes and relabels the skip view. showAD does nothing, because playback starts as
 * soon as loading succeeds.
 */
package com.veldero.idollove.business.model.advertise.manager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.baidu.mobads.component.FeedPortraitVideoView;
import com.baidu.mobads.component.IFeedPortraitListener;
import com.veldero.idollove.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BDADManager extends ILTTADManager {

    /**
     * Must be non-null at construction, since initListener dereferences it; the null check in
     * loadAD only guards later playback.
     */
    private FeedPortraitVideoView videoView;
    private TextView skipView;
    private OnADPlayStartListener onADPlayStartListener;
    /**
     * Holds the whole list from the last successful load, but only its first element is played.
     */
    private ArrayList<NativeResponse> mAdList;

    public BDADManager(Activity activity, FeedPortraitVideoView videoView) {
        super(activity);
        this.videoView = videoView;
        this.needFinishActivity = true;
        initListener();
    }

    public void setOnADPlayStartListener(OnADPlayStartListener onADPlayStartListener) {
        this.onADPlayStartListener = onADPlayStartListener;
    }

    public void setSkipView(TextView skipView) {
        this.skipView = skipView;
    }

    @Override
    public void showAD() {
    }

    @Override
    public void loadAD(String codeId) {
        this.mCodeId = codeId;
        mLoadingHud.show();
        //服务器加载广告的接口
        BaiduNative bn = new BaiduNative(mActivity, mCodeId,
                new BaiduNative.FeedLpCloseListener() {

                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        // A missing or empty list returns early, before the UI-thread block that
                        // dismisses the HUD, so the HUD is left as it is.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // The cast expects the SDK to deliver an ArrayList; any other List type
                        // throws ClassCastException here.
                        mAdList = (ArrayList<NativeResponse>) list;
                        final NativeResponse nativeAd = list.get(0);

                        // HUD and view changes are posted to the UI thread because Android views
                        // may only be touched there.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingHud.dismiss();
                                if (videoView == null) {
                                    return;
                                }
                                // The video view takes an XAdNativeResponse, so a response of any
                                // other type throws here.
                                videoView.setAdData((XAdNativeResponse) nativeAd);
                                videoView.play();
                                if (onADPlayStartListener != null) {
                                    onADPlayStartListener.onStart();
                                }
                            }
                        });
                    }

                    @Override
                    public void onNativeFail(NativeErrorCode code) {
                        // A load failure ends the host activity after the toast, so the user never
                        // stays on an empty player.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, "没有收到视频广告，请检查", Toast.LENGTH_LONG).show();
                                mLoadingHud.dismiss();
                                mActivity.finish();
                            }
                        });

                    }

                    @Override
                    public void onLpClosed() {
                        // Closing the landing page also finishes the host activity, the same way a
                        // failure does.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, "lp页面关闭", Toast.LENGTH_LONG).show();
                                mLoadingHud.dismiss();
                                mActivity.finish();
                            }
                        });

                    }
                });
        // Asks for an ad sized to the whole display in pixels, for example 1080 and 1920 on a
        // screen of that resolution.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        bn.makeRequest(new RequestParameters.Builder().
                setWidth(widthPixels).
                setHeight(heightPixels).
                downloadAppConfirmPolicy(1)
                .build());
    }

    /**
     * Called on the UI thread right after play() starts the first loaded ad.
     */
    public interface OnADPlayStartListener {
        void onStart();
    }

    /**
     * Installed once, from the constructor. A play error only toasts. Completion requests the
     * server reward and relabels the optional skip view so the user can leave.
     */
    private void initListener() {
        videoView.setFeedPortraitListener(new IFeedPortraitListener() {
            @Override
            public void playError() {
                ToastUtil.show("视频播放错误");
            }

            @Override
            public void playCompletion() {
                //播放完成
                requestReward();
                if (skipView != null) {
                    skipView.setText("关闭");
                }
            }
        });
    }

}
