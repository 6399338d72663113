/*
 * Wraps the app-level endpoints behind one lazily built singleton: avatar upload, help questions,
 * feedback and push-notification switches. Each method fixes its endpoint, fills a string map
 * where it takes input, and delegates to the inherited doGet or doPost. It passes the result class
 * that the caller's ServerCallBack expects. Methods without input use the overloads that take no
 * map.
 */
package com.veldero.idollove.business.model.api;

import android.text.TextUtils;

import com.veldero.idollove.business.model.api.common.BaseNetWork;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.app.AskedQuestionInfo;
import com.veldero.idollove.business.model.entities.app.CommonQuestionInfo;
import com.veldero.idollove.business.model.entities.app.HeartDescInfo;
import com.veldero.idollove.business.model.entities.app.PushInfo;
import com.veldero.idollove.business.model.entities.common.ImageInfo;
import com.ixmenix.net.ROResp;

import java.util.HashMap;
import java.util.Map;

public class AppApi extends BaseNetWork {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile AppApi singleton;

    private AppApi() {}

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * makes sure two racing threads still create only one instance.
     */
    public static AppApi getInstance() {
        if (singleton == null) {
            synchronized (AppApi.class) {
                if (singleton == null) {
                    singleton = new AppApi();
                }
            }
        }
        return singleton;
    }

    /**
     * An empty or null filename returns before any request, so callBack is never invoked.
     * Otherwise the filename string itself is posted as the image field.
     */
    public void uploadImg(String filename, ServerCallBack<ImageInfo> callBack) {
        String url = "http://api.example/idol/user/updateavatar";
        if (TextUtils.isEmpty(filename)) {
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("image", filename);
        doPost(url, params, ImageInfo.class, callBack);
    }

    public void getHeartDesc(ServerCallBack<HeartDescInfo> callBack) {
        String url = "http://api.example/idol/question/heart";

        doGet(url, HeartDescInfo.class, callBack);
    }

    public void getCommonQuestion(ServerCallBack<CommonQuestionInfo> callBack) {
        String url = "http://api.example/idol/question/common";

        doGet(url, CommonQuestionInfo.class, callBack);
    }

    /**
     * Empty content is not rejected; the post still goes out, just with an empty map.
     */
    public void askQuestion(String content, ServerCallBack<ROResp> callBack) {
        String url = "http://api.example/idol/question/feedback";

        Map<String, String>params = new HashMap<>();
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        doPost(url, params, ROResp.class, callBack);
    }

    public void getMyQuestion(ServerCallBack<AskedQuestionInfo> callBack) {
        String url = "http://api.example/idol/question/myqanda";

        doGet(url, AskedQuestionInfo.class, callBack);
    }

    public void getSetInfo(ServerCallBack<PushInfo> callBack) {
        String url = "http://api.example/idol/user/querypushswitch";

        doGet(url, PushInfo.class, callBack);
    }

    /**
     * Each flag is sent as "1" or "0". For example, (true, false, true) posts switchact=1,
     * switchcircle=0 and switchgain=1; giftSwitch travels under the switchgain key.
     */
    public void updateSetInfo(boolean actSwitch, boolean circleSwitch, boolean giftSwitch, ServerCallBack<ROResp> callBack) {
        String url = "http://api.example/idol/user/updatepushswitch";

        Map<String, String> params = new HashMap<>();
        params.put("switchact", String.valueOf(actSwitch ? 1 : 0));
        params.put("switchcircle", String.valueOf(circleSwitch ? 1 : 0));
        params.put("switchgain", String.valueOf(giftSwitch ? 1 : 0));
        doPost(url, params, ROResp.class, callBack);
    }
}
