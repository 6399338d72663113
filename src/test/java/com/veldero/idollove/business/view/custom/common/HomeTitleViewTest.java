/*
 * Tests the home title bar. A sign-in opens SignDialog, turns the button grey and signed, and a
 * second tap only toasts. The get-hearts button plays the ad chosen by AppDao's ad type, in place
 * for the default type or in BDADActivity for the other, and each credits 5 permanent hearts.
 * openHome waits for the home's first data, profile re-reads the user from the server, and
 * restoreAdType puts back the type one test changes.
 */
package com.veldero.idollove.business.view.custom.common;

import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.rankList;
import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.dao.AppDao;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.view.activity.BDADActivity;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.business.view.fragment.BirthdayFragment;
import com.veldero.idollove.business.view.widget.SignDialog;
import com.veldero.idollove.constant.StateConstant;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * From the home title bar: the daily sign-in, and an ad watched for hearts.
 */
public class HomeTitleViewTest extends AppTestBase {

    @Test
    public void signsOnceADayAndTurnsGrey() throws Exception {
        MainActivity main = openHome("QQ登录");
        TextView sign = main.findViewById(R.id.btn_view_home_title_sign);
        sign.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog reports 10 hearts gained and a total of 60.
        assertNotNull(byText(dialog, "今日签到获得10个爱心"));
        assertNotNull(byText(dialog, "当前共有60个爱心"));
        assertEquals("已签", sign.getText().toString());
        // The button background must now come from the grey gradient drawable.
        assertEquals(R.drawable.btn_rec5_gray_gradient, shadowOf(sign.getBackground()).getCreatedFromResId());

        // Kept to prove the second tap opens no new dialog.
        Dialog signDialog = ShadowDialog.getLatestDialog();
        sign.performClick();
        waitFor(() -> "您今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(signDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fullScreenAdOfTypeOneGivesPermanentHearts() throws Exception {
        MainActivity main = openHome("QQ登录");
        // The default type is the one the home's data sets; the in-app ad plays without a new
        // screen.
        assertEquals(StateConstant.AD_TYPE_TT, AppDao.getInstance().getAdType1());
        main.findViewById(R.id.btn_view_home_title_get_heart).performClick();
        waitFor(() -> "恭喜您获得5永恒爱心".equals(ShadowToast.getTextOfLatestToast()));
        // Read back from the server, so the award has to be saved, not only toasted.
        assertEquals("55", profile().permanent);
    }

    @Test
    public void otherAdTypePlaysTheBaiduAdInBDADActivity() throws Exception {
        MainActivity main = openHome("QQ登录");
        // Changed only in AppDao's memory and restored after the test.
        AppDao.getInstance().setAdType1(StateConstant.AD_TYPE_BD);
        main.findViewById(R.id.btn_view_home_title_get_heart).performClick();
        // The other type opens its own screen, and the reward toast arrives while it is open.
        BDADActivity ad = openNext(BDADActivity.class);
        waitFor(() -> "恭喜您获得5永恒爱心".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("55", profile().permanent);
        TextView close = ad.findViewById(R.id.tv_bdad_skip);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        // The close label ends the ad screen.
        assertTrue(ad.isFinishing());
    }

    /** The ad type lives on in AppDao's memory: back to the server's. */
    @After
    public void restoreAdType() {
        // @After runs after each test, failed ones too, so a changed type never leaks into the
        // next test.
        AppDao.getInstance().setAdType1(StateConstant.AD_TYPE_TT);
    }

    /** Logs in and waits for the home's first answer, which the title bar's buttons need. */
    private static MainActivity openHome(String loginButton) throws Exception {
        MainActivity main = loginWith(loginButton);
        // Only waits for the rank pager to have page 0; the list returned is not used.
        rankList(tab(main, BirthdayFragment.class), 0);
        return main;
    }

    private static ProfileInfo profile() throws Exception {
        // Blocks until getUserInfo's callback hands back the ProfileInfo.
        return call(cb -> UserApi.getInstance().getUserInfo(cb));
    }
}
