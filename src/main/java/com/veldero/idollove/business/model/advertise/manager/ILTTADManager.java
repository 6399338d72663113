/*
 * Gives the SDK-backed managers a shared TTAdNative. The constructor gets the configured manager
 * through TTAdManagerHolder, requests any needed permissions from the activity, and creates the ad
 * native from the application context.
 */
package com.veldero.idollove.business.model.advertise.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.veldero.idollove.business.model.advertise.config.TTAdManagerHolder;

/**
 * 穿山甲实现的广告管理
 */
public abstract class ILTTADManager extends ADManager {

    protected TTAdNative mTTAdNative;

    public ILTTADManager(Activity activity) {
        super(activity);
        //创建TTAdNative对象，用于调用广告请求接口
        TTAdManager ttAdManager = TTAdManagerHolder.getInstance(activity.getApplicationContext());
        //需要配置权限
        TTAdManagerHolder.getInstance(activity).requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createAdNative(activity.getApplicationContext());
    }
}
