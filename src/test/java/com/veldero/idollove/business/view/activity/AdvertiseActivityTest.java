package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.veldero.idollove.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * AdvertiseActivity (no screen links to it) loads and shows its full-screen ad on opening; the
 * hearts of a watched ad arrive; a second show needs a new load.
 */
public class AdvertiseActivityTest extends AppTestBase {

    @Test
    public void opensLoadsAndShowsItsAd() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.getWindow().getDecorView(), "QQ登录");
        waitFor(() -> shadowOf(login.getApplication()).peekNextStartedActivity() != null);
        AdvertiseActivity page = Robolectric.buildActivity(AdvertiseActivity.class).setup().get();
        waitFor(() -> "恭喜您获得5永恒爱心".equals(ShadowToast.getTextOfLatestToast()));
        View root = page.getWindow().getDecorView();
        assertNotNull(byText(root, "广告页"));

        byText(root, "展示全屏视频广告").performClick();
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        byText(root, "加载全屏视频广告").performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("恭喜您获得5永恒爱心", ShadowToast.getTextOfLatestToast());
    }
}
