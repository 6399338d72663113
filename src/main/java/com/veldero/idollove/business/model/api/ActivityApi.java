/*
 * Wraps the activity endpoints in one shared instance. Each public method sets a URL, optionally
 * fills a query map, and hands both to the inherited doGet or doPost together with the result
 * class and the caller's ServerCallBack. Results therefore reach the caller only through that
 * callback. The header call and the paged list use the same URL and differ only in whether query
 * parameters are sent.
 */
package com.veldero.idollove.business.model.api;

import android.text.TextUtils;

import com.veldero.idollove.business.model.api.common.BaseNetWork;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.activity.ActivityHeadInfo;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.business.model.entities.activity.ActivityListInfo;
import com.ixmenix.net.ROResp;

import java.util.HashMap;
import java.util.Map;

public class ActivityApi extends BaseNetWork {

    private static ActivityApi instance;

    private ActivityApi() {}

    /**
     * Creates the instance on the first call; every later request reuses that same object.
     */
    public static ActivityApi getInstance() {
        if (instance == null) {
            instance = new ActivityApi();
        }
        return instance;
    }

    public void getActivityHeadInfo(ServerCallBack<ActivityHeadInfo> callBack) {
        String url = "http://api.example/idol/activities";
        doGet(url, ActivityHeadInfo.class, callBack);

    }

    /**
     * page is sent only together with a non-empty actType. For example, actType null with nextPage
     * 3 leaves the map empty, so the list URL is requested with no query parameters at all.
     */
    public void getActivities(String actType, int nextPage, ServerCallBack<ActivityListInfo> callBack) {
        String url = "http://api.example/idol/activities";
        Map<String, String> params = new HashMap<>();
        if (!(TextUtils.isEmpty(actType))) {
            params.put("acttype", actType);
            params.put("page", String.valueOf(nextPage));
        }

        doGet(url, params, ActivityListInfo.class, callBack);
    }

    /**
     * An empty or null actid does not stop the call: the request is still made, with an empty map.
     */
    public void getActivityDetail(String actid, ServerCallBack<ActivityInfo> callBack) {
        String url = "http://api.example/idol/activity";
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(actid)) {
            params.put("actid", actid);
        }
        doGet(url, params, ActivityInfo.class, callBack);
    }

    public void closeHomePop(ServerCallBack<ROResp> callBack) {
        String url = "http://api.example/idol/user/popclose";

        doPost(url, ROResp.class, callBack);
    }


}
