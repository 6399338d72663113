/*
 * Receives the ad SDK's global app-download events and shows a short toast with the app's name
 * when a download finishes and when that app is installed.
 */
package com.veldero.idollove.business.model.advertise.service;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.veldero.idollove.business.model.advertise.utils.TToast;

/**
 * 穿山甲广告应用下载的全局监听
 */
public class AppDownloadStatusListener implements TTGlobalAppDownloadListener {

    private Context mContext;

    public AppDownloadStatusListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The name is used as the SDK passes it; a null name shows as "null".
        TToast.show(mContext, appName + " 下载完成");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        TToast.show(mContext, appName + " 安装完成");
    }
}
