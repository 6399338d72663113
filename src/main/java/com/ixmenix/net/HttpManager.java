/*
 * Holds one Volley request queue for the whole process, created on the first getInstance call;
 * every addRequest goes to that same queue.
 */
package com.ixmenix.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 全局唯一的 Volley 请求队列
 */
public class HttpManager {

    private static volatile HttpManager singleton;

    private RequestQueue mQueue;

    private HttpManager(Context context) {
        // The application context is kept, so an activity passed in is not held by the long-lived
        // queue.
        mQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static HttpManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (HttpManager.class) {
                if (singleton == null) {
                    singleton = new HttpManager(context);
                }
            }
        }
        return singleton;
    }

    public void addRequest(Request<?> request) {
        mQueue.add(request);
    }
}
