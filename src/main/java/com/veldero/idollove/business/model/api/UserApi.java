/*
 * Wraps the user endpoints: third-party and guest login, profile, daily sign-in, heart support,
 * name and idol updates, support history, reward claims and token refresh. Most methods build a
 * URL and parameter map and hand them to the inherited doGet or doPost with the caller's
 * ServerCallBack. refreshToken is different: it reads the stored token from UserDao first and
 * supplies its own callback, which writes the new token back into UserDao. Several update methods
 * return silently on empty input.
 */
package com.veldero.idollove.business.model.api;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.veldero.idollove.business.model.api.common.BaseNetWork;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.activity.ActivityListInfo;
import com.veldero.idollove.business.model.entities.rank.IdolListInfo;
import com.veldero.idollove.business.model.entities.user.LoginInfo;
import com.veldero.idollove.business.model.entities.user.MyIdolListInfo;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.model.entities.user.RefreshTokenInfo;
import com.veldero.idollove.business.model.entities.user.RewardInfo;
import com.veldero.idollove.business.model.entities.user.SignInfo;
import com.veldero.idollove.constant.Conskey;
import com.ixmenix.net.ROResp;

import java.util.HashMap;
import java.util.Map;

public class UserApi extends BaseNetWork {

    /**
     * Creates the instance on the first call; the field it tests is declared just below.
     */
    public static UserApi getInstance() {
        if (instance == null) {
            instance = new UserApi();
        }
        return instance;
    }

    private static UserApi instance;

    private UserApi() {}

    /**
     * For example, ("abc", "QQ") posts id=abc and channel=qq, while an unknown channel such as
     * "Email" is posted unchanged.
     */
    public void login(String id, String channel, ServerCallBack<LoginInfo> callBack) {
        String url = "http://api.example/idol/login";
        // Known platform names are mapped to the server's short channel codes; others are sent as given
        String smallCase = channel;
        switch (channel) {
            case "SinaWeibo":
                smallCase = "wb";
                break;
            case "QQ":
                smallCase = "qq";
                break;
             case "Wechat":
                smallCase = "wx";
                break;
             default:
                 break;
        }

        Map<String, String> params = new HashMap<>();
        // Both keys are always present: a null or empty value becomes "", so the server receives
        // an empty field rather than no field.
        params.put("id", TextUtils.isEmpty(id)? "" : id);
        params.put("channel", TextUtils.isEmpty(smallCase)? "" : smallCase);
        doPost(url, params, LoginInfo.class, callBack);
    }

    /**
     * Guest login sends no parameters but decodes the same LoginInfo type as login.
     */
    public void loginByVisitor(ServerCallBack<LoginInfo> callBack) {
        String url = "http://api.example/idol/guestlogin";

        doPost(url, LoginInfo.class, callBack);
    }

    public void getUserInfo(ServerCallBack<ProfileInfo> callBack) {
        String url = "http://api.example/idol/user";

        doGet(url, ProfileInfo.class, callBack);
    }

    public void sign(ServerCallBack<SignInfo> callBack) {
        String url = "http://api.example/idol/user/sign";

        doPost(url, SignInfo.class, callBack);
    }

    public void heartSupport(String supportType, String id, String heartNum, ServerCallBack<ROResp> callBack) {
        String url = "http://api.example/idol/user/support";

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("supporttype", supportType);
        }

        if (!TextUtils.isEmpty(id)) {
            params.put("supportid", id);
        }

        if (!TextUtils.isEmpty(id)) {
            params.put("supportnum", heartNum);
        }

        doPost(url, params, ROResp.class, callBack);
    }

    /**
     * Returns before any request when name is empty, so callBack is never invoked; the map built
     * above is simply discarded.
     */
    public void updateUserName(String name, ServerCallBack<ROResp> callBack) {
        String url = "http://api.example/idol/user/updatename";
        Map<String,String> params = new HashMap<>();
        if (TextUtils.isEmpty(name))
            return;
        params.put("username", name);

        doPost(url, params, ROResp.class, callBack);
    }

    /**
     * idols is sent as one string under myidols, so the caller decides how several idols are
     * packed into it. Empty input returns with no request and no callback.
     */
    public void updateMyIdolData(String idols, ServerCallBack<ROResp> callBack) {
        String url = "http://api.example/idol/user/updateidol";
        Map<String,String> params = new HashMap<>();
        if (TextUtils.isEmpty(idols))
            return;
        params.put("myidols", idols);

        doPost(url, params, ROResp.class, callBack);
    }

    /**
     * An empty idolId returns before the map is even built, and callBack is never invoked.
     */
    public void setMyIdol(String idolId, ServerCallBack<ROResp> callBack) {
        String url = "http://api.example/idol/user/addidol";
        if (TextUtils.isEmpty(idolId))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("idolid", idolId);

        doPost(url, params, ROResp.class, callBack);
    }

    public void getMyIdol(ServerCallBack<MyIdolListInfo> callBack) {
        String url = "http://api.example/idol/user/idols";

        doGet(url, MyIdolListInfo.class, callBack);
    }

    public void getMySupportIdols(ServerCallBack<IdolListInfo> callBack) {
        String url = "http://api.example/idol/user/supportidol";

        doGet(url, IdolListInfo.class, callBack);
    }

    public void getMySupportActivity(ServerCallBack<ActivityListInfo> callBack) {
        String url = "http://api.example/idol/user/supportact";

        doGet(url, ActivityListInfo.class, callBack);
    }

    /**
     * This claim and getShareReward both post with no parameters and decode a RewardInfo.
     */
    public void getADReward(ServerCallBack<RewardInfo> callBack) {
        String url = "http://api.example/idol/user/ad";

        doPost(url, RewardInfo.class, callBack);
    }

    public void getShareReward(ServerCallBack<RewardInfo> callBack) {
        String url = "http://api.example/idol/user/share";

        doPost(url, RewardInfo.class, callBack);
    }

    /**
     * Takes no callback from the caller. With no stored token it returns without a request;
     * otherwise the inline callback below consumes the result.
     */
    public void refreshToken() {
        String url = "http://api.example/idol/user/freshtoken";
        if (TextUtils.isEmpty(UserDao.getInstance().getToken())) {
            return;
        }

        doPost(url, RefreshTokenInfo.class, new  ServerCallBack<RefreshTokenInfo>() {
            @Override
            public void onResult(RefreshTokenInfo info) {
                // Overwrites the token stored in UserDao with the server's newtoken. Whether this
                // runs depends on onResponse below passing the response on.
                UserDao.getInstance().setToken(info.newtoken);
            }

            @Override
            public void onResponse(RefreshTokenInfo info) {
                // Only a non-null response whose code equals Conskey.NET_CODE_SUCCESS reaches the
                // base onResponse; anything else stops here.
                if (info != null && info.code == Conskey.NET_CODE_SUCCESS)
                    super.onResponse(info);
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
}
