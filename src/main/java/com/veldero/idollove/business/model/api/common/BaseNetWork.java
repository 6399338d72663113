/*
 * Shared base for request classes. Each of the four helpers first drops the call if init has not
 * supplied a Context. Otherwise it starts the callback's loading indicator, builds the full URL
 * through ServerApiManager, merges in the manager's common parameters, and hands everything to
 * NetRequest.doRequest. The same ServerCallBack is passed as both the success and the error
 * listener, so one object receives either outcome. The GET and POST variants differ only in the
 * Volley method constant.
 */
package com.veldero.idollove.business.model.api.common;

import android.content.Context;

import com.android.volley.Request;
import com.veldero.idollove.managers.ServerApiManager;
import com.ixmenix.net.NetRequest;
import com.ixmenix.net.ROResp;

import java.util.HashMap;
import java.util.Map;

public class BaseNetWork {

    /**
     * 上下文
     */
    protected Context context;
    /**
     * 通用参数
     */
    protected Map<String, String> commonParams = new HashMap<>();

    /**
     * Taken once, at construction, from the manager's singleton accessor and used for both URL
     * building and common parameters.
     */
    protected ServerApiManager serverApiManager = ServerApiManager.getInstance();

    protected BaseNetWork() {
    }

    /**
     * Must be called before any request; until then every helper returns without showing loading
     * or ever invoking the callback.
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * 执行类型为GET的请求
     *
     * @param url      url路径; 例：/api/search
     * @param params   请求的参数
     * @param clazz    请求相应对外数据
     * @param callBack 回调函数
     */
    protected <T extends ROResp> void doGet(String url, Map<String, String> params, Class<T> clazz,
                                            ServerCallBack<T> callBack) {
        if (context == null) {
            return;
        }

        // 加载动画
        callBack.showLoading();

        // url
        String requestUrl = serverApiManager.buildUrl(url);

        // params
        if (params == null) {
            // A null map is replaced so the common parameters can still be merged.
            params = new HashMap<>();
        }
        // putAll writes into the caller's own map, and on a key clash the common parameter's value
        // replaces the caller's.
        params.putAll(serverApiManager.getCommonParams(context));

        // 发起请求
        NetRequest.doRequest(context, requestUrl, params, null, Request.Method.GET, clazz, callBack,
                callBack);
    }

    /**
     * 执行类型为GET的请求
     *
     * @param url      url路径
     * @param clazz    请求相应对外数据
     * @param callBack 回调函数
     */
    protected <T extends ROResp> void doGet(String url, Class<T> clazz, ServerCallBack<T> callBack) {
        // This variant sends only the common parameters, passing the manager's returned map as is;
        // the context check comes first because getCommonParams needs it.
        if (context == null) {
            return;
        }

        // 加载动画
        callBack.showLoading();

        // url
        String requestUrl = serverApiManager.buildUrl(url);

        // params
        Map<String, String> params = serverApiManager.getCommonParams(context);

        // 发起请求
        NetRequest.doRequest(context, requestUrl, params, null, Request.Method.GET, clazz, callBack,
                callBack);
    }

    /**
     * 执行类型为POST的请求
     *
     * @param url      url路径; 例：/api/search
     * @param params   请求的参数
     * @param clazz    请求相应对外数据
     * @param callBack 回调函数
     */
    protected <T extends ROResp> void doPost(String url, Map<String, String> params, Class<T> clazz,
                                             ServerCallBack<T> callBack) {
        if (context == null) {
            return;
        }

        // 加载动画
        callBack.showLoading();

        // url
        String requestUrl = serverApiManager.buildUrl(url);

        // params
        if (params == null) {
            params = new HashMap<>();
        }
        // Same merge as the GET variant: the caller's map is modified and common values win on
        // duplicate keys.
        params.putAll(serverApiManager.getCommonParams(context));

        // 发起请求
        NetRequest.doRequest(context, requestUrl, params, null, Request.Method.POST, clazz, callBack,
                callBack);
    }

    /**
     * 执行类型为POST的请求
     *
     * @param url      url路径
     * @param clazz    请求相应对外数据
     * @param callBack 回调函数
     */
    protected <T extends ROResp> void doPost(String url, Class<T> clazz, ServerCallBack<T> callBack) {
        // Without a context nothing is shown or sent and the callback never fires.
        if (context == null) {
            return;
        }

        // 加载动画
        callBack.showLoading();

        // url
        String requestUrl = serverApiManager.buildUrl(url);

        // params
        Map<String, String> params = serverApiManager.getCommonParams(context);

        // 发起请求
        NetRequest.doRequest(context, requestUrl, params, null, Request.Method.POST, clazz, callBack,
                callBack);
    }
}
