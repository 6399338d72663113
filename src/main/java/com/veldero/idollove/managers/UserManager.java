/*
 * Keeps login state in UserDao and ties it to ShareSDK authorisation. Third-party login sends the
 * platform's results to LoginActivity. The login result is then saved and MainActivity opened with
 * the stack cleared. Logout clears UserDao and removes each platform's stored account.
 */
package com.veldero.idollove.managers;

import android.content.Context;

import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.user.LoginInfo;
import com.veldero.idollove.business.view.activity.LoginActivity;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.constant.StateConstant;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 用户登录、退出登录的管理
 */
public class UserManager {

    private static UserManager instance = new UserManager();

    private UserManager() {}

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * 清空本地的登录信息，并注销各个平台上的授权
     */
    public void loginOut() {
        UserDao.getInstance().clean();
        // removeAccount runs on all three platforms, whichever one was used to log in.
        ShareSDK.getPlatform(QQ.NAME).removeAccount(true);
        ShareSDK.getPlatform(Wechat.NAME).removeAccount(true);
        ShareSDK.getPlatform(SinaWeibo.NAME).removeAccount(true);
    }

    public void loginByQQ(LoginActivity activity) {
        login(QQ.NAME, activity);
    }

    public void loginByWechat(LoginActivity activity) {
        login(Wechat.NAME, activity);
    }

    public void loginByBlog(LoginActivity activity) {
        login(SinaWeibo.NAME, activity);
    }

    /**
     * 第三方平台授权并获取用户信息，结果回调到 LoginActivity
     */
    private void login(String platformName, LoginActivity activity) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // LoginActivity is the listener, so authorisation results go straight to it rather than
        // back here.
        platform.setPlatformActionListener(activity);
        platform.showUser(null);
    }

    /**
     * 登录成功：记录登录信息，清空任务栈后进入主页
     */
    public void setLoginResultLogic(Context context, LoginInfo info) {
        UserDao.getInstance().setToken(info.token);
        UserDao.getInstance().setUserId(info.uid);
        UserDao.getInstance().setIsVisitor(info.isVisitor);
        // The token, uid and visitor flag are all written before MainActivity is started.
        MainActivity.startAndClearOther(context, StateConstant.MAIN_INDEX_HOME);
    }
}
