/*
 * Holds one process-wide WeChat API handle, created eagerly at class load using the context taken
 * from AppContext.
 */
package com.veldero.idollove.managers;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldero.idollove.R;
import com.veldero.idollove.app.AppContext;

/**
 * 微信支付 Wrapper
 */
public class WXApiManager {
    private static WXApiManager instance = new WXApiManager();

    private IWXAPI api;
    private Context context;

    private WXApiManager() {
        this.context = AppContext.getInstance().getContext();
    }

    public static WXApiManager getInstance() {
        return instance;
    }

    public IWXAPI getWechatApi() {
        return this.api;
    }

    /**
     * Must run before getWechatApi is used, which returns null until then. It reads the app id
     * from resources, creates the API and registers that id.
     */
    public void init() {
        String appid = context.getResources().getString(R.string.WechatAppId);
        api = WXAPIFactory.createWXAPI(context, appid);
        api.registerApp(appid);
    }

}
