/*
 * Runs first-page setup through an eagerly built singleton: init binds the user id as the push
 * alias, then initializes the WeChat API manager.
 */
package com.veldero.idollove.app;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.managers.WXApiManager;

public class FirstPageInitHelper {

    private Context context;
    private FirstPageInitHelper(){
        this.context = AppContext.getInstance().getContext();
    }
    /**
     * Built when the class loads, and the constructor reads AppContext, so AppContext must be
     * initialized before this class is first touched.
     */
    private static FirstPageInitHelper instance = new FirstPageInitHelper();
    public static FirstPageInitHelper getInstance() {
        return instance;
    }

    public void init(){
        initPushBind();
        initWechat();
    }

    private void initPushBind(){
        String userId = UserDao.getInstance().getUserId();
        // An empty or null id skips alias binding.
        if (!TextUtils.isEmpty(userId)) {
            PushManager.getInstance().bindAlias(AppContext.getInstance().getContext(), userId);
        }
    }

    private void initWechat(){
        WXApiManager.getInstance().init();
    }
}
