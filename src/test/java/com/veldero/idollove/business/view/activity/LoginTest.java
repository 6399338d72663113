/*
 * Tests visitor login, each platform login and the forced re-login, pressing LoginActivity's
 * buttons against the test server. UserDao holds the token and user id that every later call uses,
 * and the tests check it after each step. serverLogin logs the same platform account in again
 * through UserApi, as another device would, so the server answer can be compared with what the app
 * stored.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.user.LoginInfo;
import com.veldero.idollove.business.view.widget.HomeDialog;
import com.veldero.idollove.constant.StateConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Visitor login, platform logins and the forced re-login, through LoginActivity's buttons
 * against the stand-in server.
 */
public class LoginTest extends AppTestBase {

    @Test
    public void visitorLoginOpensMainWhereVisitorLimitsAskToLogIn() throws Exception {
        // A visitor login still gets a token; only isVisitor tells it apart from a platform login.
        MainActivity main = loginWith("立即体验");
        assertFalse(UserDao.getInstance().getToken().isEmpty());
        assertTrue(UserDao.getInstance().isVisitor());

        // Main shows a HomeDialog on start; waiting for it first means the sign button's dialog is
        // the one read next.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeDialog);
        main.findViewById(R.id.btn_view_home_title_sign).performClick();

        AlertDialog visitor = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您当前是游客身份，请登录后再使用此功能", shadowOf(visitor).getMessage());
        // Confirming the visitor prompt returns to login, and the stored token is cleared to an
        // empty string.
        visitor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        openNext(LoginActivity.class);
        assertEquals("", UserDao.getInstance().getToken());
    }

    @Test
    public void platformLoginsSendTheirAccountAndChannel() throws Exception {
        // Each pair is a button label and the platform name used to look up that platform's stored
        // account.
        String[][] platforms = {{"QQ登录", QQ.NAME}, {"微信登录", Wechat.NAME}, {"微博登录", SinaWeibo.NAME}};
        for (String[] platform : platforms) {
            loginWith(platform[0]);
            assertFalse(UserDao.getInstance().getToken().isEmpty());
            assertFalse(UserDao.getInstance().isVisitor());
            String uid = UserDao.getInstance().getUserId();
            // Logging in again with the same account and platform gives back the same uid, so the
            // app stored the server's user id for that account.
            assertEquals(uid, serverLogin(platform[1]));
        }
    }

    @Test
    public void failedServerAnswerRemovesThePlatformAccount() throws Exception {
        // Port 1 on the loopback address refuses connections, so the login request fails with
        // "网络错误"; the finally block restores the server URL so later tests reach the server.
        System.setProperty("idollove.server", "http://127.0.0.1:1/");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            tap(login.getWindow().getDecorView(), "微博登录");
            waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("idollove.server", server.getBaseUrl());
        }
        // After the failed answer, the Weibo account is removed from the platform's store and no
        // screen is opened.
        assertNull(ShareSDK.getPlatform(SinaWeibo.NAME).getDb().getUserId());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loginElsewhereMakesTheNextCallOpenLoginWhichClearsIt() throws Exception {
        MainActivity main = loginWith("QQ登录");
        assertFalse(UserDao.getInstance().getToken().isEmpty());
        // Logging the same QQ account in again makes the server issue a new token, so the token
        // the app holds is no longer valid.
        serverLogin(QQ.NAME);

        // The profile tab makes a call with the old token; its rejection opens LoginActivity,
        // which clears both token and user id.
        openTab(main, StateConstant.MAIN_INDEX_PROFILE);
        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        openNext(LoginActivity.class);
        assertEquals("", UserDao.getInstance().getToken());
        assertEquals("", UserDao.getInstance().getUserId());
    }

    /** The platform's account logs in again from elsewhere: the server issues a new token. */
    private static String serverLogin(String platform) throws Exception {
        LoginInfo info = call(cb -> UserApi.getInstance().login(ShareSDK.getPlatform(platform).getDb().getUserId(), platform, cb));
        return info.uid;
    }
}
