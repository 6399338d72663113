/*
 * Walks the heart help screen opened from profile menu row 0, and checks that the ad and invite
 * rewards each add 5 hearts to the profile header and that recharge opens the WeChat pay screen.
 */
package com.veldero.idollove.business.view.activity;

import static com.veldero.idollove.business.view.fragment.ProfileTest.headerInfo;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.business.view.fragment.ProfileFragment;
import com.veldero.idollove.business.view.fragment.ProfileTest;
import com.veldero.idollove.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** How to get hearts (profile menu row 0); each reward shows in the profile header. */
public class HeartHelpTest extends AppTestBase {

    @Test
    public void textsAdInviteAndRecharge() throws Exception {
        ProfileFragment profile = ProfileTest.openProfile("QQ登录");
        // The QQ account starts with 50 hearts, so each later reward is checked as a fixed step:
        // 50, then 55, then 60.
        waitFor(() -> headerInfo(profile).endsWith("爱心：50"));
        ProfileTest.tapRow(profile, 0);
        View page = openNext(HeartHelpActivity.class).findViewById(android.R.id.content);
        waitFor(() -> byText(page, "每看完一个视频可领取爱心。") != null);
        assertTrue(byText(page, "每次分享给好友可领取爱心。") != null);

        tap(page, "看广告领爱心");
        waitFor(() -> "恭喜您获得5永恒爱心".equals(ShadowToast.getTextOfLatestToast()));
        // The ad reward toast says 5, and the header moves from 50 to 55.
        waitFor(() -> headerInfo(profile).endsWith("爱心：55"));

        tap(page, "邀请好友");
        // Inviting opens a share popup, and its "QQ" entry completes a share that adds another 5
        // hearts.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        tap(share.getContentView(), "QQ");
        waitFor(() -> "分享成功，恭喜您获得5爱心".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> headerInfo(profile).endsWith("爱心：60"));

        tap(page, "去充值");
        openNext(WXPayEntryActivity.class);
    }
}
