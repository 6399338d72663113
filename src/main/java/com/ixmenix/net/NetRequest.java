/*
 * Picks where request parameters travel and queues a JacksonRequest through HttpManager. For GET
 * and DELETE the parameters go into the URL query; every other method sends them as a form body.
 * doRequest reports through the listeners it is given, while doSyncRequest blocks the calling
 * thread on a RequestFuture and returns the parsed object or null.
 */
package com.ixmenix.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.RequestFuture;

import java.net.URLEncoder;
import java.util.Map;

public class NetRequest {

    public static <T> void doRequest(Context context, String url, Map<String, String> params,
                                     Map<String, String> header, int method, Class<T> clazz,
                                     Response.Listener<T> listener, Response.ErrorListener errorListener) {
        Map<String, String> request_params;
        String request_url;
        // The parameters move into the query string here, so the request is built with a null
        // parameter map and getBody sends no body.
        if (method == Request.Method.GET || method == Request.Method.DELETE) {
            request_url = encodeParameters(url, params, "UTF-8");
            request_params = null;
        } else {
            request_url = url;
            request_params = params;
        }
        JacksonRequest<T> request = new JacksonRequest<T>(context, method, request_url,
                request_params, header, clazz, listener, errorListener);
        HttpManager.getInstance(context).addRequest(request);
    }

    public static <T> T doSyncRequest(Context context, String url, Map<String, String> params,
                                      Map<String, String> header, int method, Class<T> clazz) {
        Map<String, String> request_params = null;
        String request_url = null;
        if (method == Request.Method.GET || method == Request.Method.DELETE) {
            request_url = encodeParameters(url, params, "UTF-8");
            request_params = null;
        } else {
            request_url = url;
            request_params = params;
        }
        // The future acts as both the listener and the error listener, so get() returns on success
        // and throws on a Volley error.
        RequestFuture<T> future = RequestFuture.newFuture();
        JacksonRequest<T> request = new JacksonRequest<T>(context, method, request_url,
                request_params, header, clazz, future, future);
        HttpManager.getInstance(context).addRequest(request);
        try {
            return future.get();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String encodeParameters(String url, Map<String, String> params,
                                     String paramsEncoding) {
        // With no parameters the URL is left untouched and no '?' is added.
        if (params == null || params.size() <= 0) {
            return url;
        }
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(),
                        paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(),
                        paramsEncoding));
                encodedParams.append('&');
            }
            return url + "?" + encodedParams.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only when encoding failed, in which case the bare URL is used without any
        // parameters.
        return url;
    }
}
