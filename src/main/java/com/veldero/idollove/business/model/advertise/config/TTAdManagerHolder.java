/*
 * Configures the shared ad SDK manager once per process and hands it out. getInstance fetches the
 * manager from the factory on every call, and only the first caller runs doInit, under a class
 * lock with a second check of sInit so that concurrent first calls configure it just once.
 */
package com.veldero.idollove.business.model.advertise.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.advertise.service.AppDownloadStatusListener;

/**
 * Can use this class to get instance
 */
public class TTAdManagerHolder {

    /**
     * Set after the first configuration and never reset, so later calls skip doInit even when they
     * pass a different context.
     */
    private static boolean sInit;

    public static TTAdManager getInstance(Context context) {
        TTAdManager sdkManager = TTAdManagerFactory.getInstance(context);
        if (!sInit) {
            synchronized (TTAdManagerHolder.class) {
                if (!sInit) {
                    doInit(sdkManager, context);
                    sInit = true;
                }
            }
        }
        return sdkManager;
    }


    private static void doInit(TTAdManager sdkManager, Context context) {
        // The app id and name come from string resources of the given context, and the numeric
        // theme and network arguments go to the SDK as they are.
        sdkManager.setAppId(context.getResources().getString(R.string.TTAppId))
                .isUseTextureView(true)
                .setName(context.getResources().getString(R.string.app_name))
                .setTitleBarTheme(1)
                .setAllowShowNotifiFromSDK(true)
                .setAllowLandingPageShowWhenScreenLock(true)
                .openDebugMode()
                //下载方式的额外配置接口
                .setGlobalAppDownloadListener(new AppDownloadStatusListener(context))
                .setDirectDownloadNetworkType(4, 3); //允许直接下载的网络状态集合
    }

}
