/*
 * Maps the API prefix used in request URLs onto the server base and supplies the token parameter
 * that each request carries. The base comes from a system property when it is set and from the
 * release URL otherwise.
 */
package com.veldero.idollove.managers;

import android.content.Context;
import android.text.TextUtils;

import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.constant.ServerApiConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口地址与公共参数
 */
public class ServerApiManager {

    /**
     * 各 Api 类里写的接口前缀，请求时换成服务器地址
     */
    private static final String API_PREFIX = "http://api.example/";

    /**
     * 系统属性：服务器地址（本地运行和测试指向替身服务器），不设时用正式地址
     */
    private static final String KEY_SERVER = "idollove.server";

    private static final ServerApiManager instance = new ServerApiManager();

    private ServerApiManager() {
    }

    public static ServerApiManager getInstance() {
        return instance;
    }

    /**
     * 服务器地址，以 "/" 结尾
     */
    public String getServerBase() {
        // Read on every call, so setting or clearing the property changes the base for later
        // requests without a restart.
        String base = System.getProperty(KEY_SERVER);
        if (TextUtils.isEmpty(base)) {
            base = ServerApiConstant.URL_RELEASE;
        }
        // A base without a trailing slash gains one, so paths can be appended directly.
        return base.endsWith("/") ? base : base + "/";
    }

    public String buildUrl(String url) {
        if (url.startsWith(API_PREFIX)) {
            // Example: the prefix followed by user/info becomes the base followed by user/info,
            // and any other URL passes through unchanged.
            return getServerBase() + url.substring(API_PREFIX.length());
        }
        return url;
    }

    /**
     * 每次一个新的可改的 map：登录 token
     */
    public Map<String, String> getCommonParams(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserDao.getInstance().getToken());
        return params;
    }
}
