/*
 * Drives the activity detail screen through Robolectric: supporting with hearts, refusals for an
 * ended activity and for a visitor, sharing to three platforms, and the notice form opened from
 * the main banner. Server answers arrive asynchronously, so each step waits with waitFor before
 * asserting. The helper shown flattens the visible TextView texts under a view into one
 * newline-joined string, so assertions use contains or startsWith. The helper icons reads the icon
 * resources' pixels with ImageIO to check that each icon contrasts with its background.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;
import com.veldero.idollove.business.view.widget.ShareDialog;
import com.veldero.idollove.business.view.widget.SupportDialog;
import com.veldero.idollove.constant.StateConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Supporting and sharing an activity from its detail page, and the notice form of the detail.
 */
public class ActivityDetailActivityTest extends AppTestBase {

    @Test
    public void supportAddsTheHeartsToTheDetailAndTheList() throws Exception {
        // The list is kept so the last step can check that its first row also shows the new heart
        // total.
        RecyclerView list = openActivityList(loginWith("QQ登录"));
        list.getChildAt(0).performClick();
        ActivityDetailActivity detail = openDetail("城市灯光秀");

        tap(page(detail), "应援");
        // The dialog opens only after an asynchronous step; waiting on its type makes the next
        // getLatestDialog return the support dialog rather than an earlier one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SupportDialog);
        Dialog support = ShadowDialog.getLatestDialog();
        assertTrue(shown(page(support)).contains("50个"));
        ((RecyclerView) support.findViewById(R.id.rv_dialog_support)).getChildAt(0).performClick();
        tap(page(support), "确定支援");

        // The detail's total changes only after the server answers, so the toast and the dismissal
        // are checked once the new text shows.
        waitFor(() -> shown(page(detail)).contains("(已应援9810爱心"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(support.isShowing());
        waitFor(() -> shown(list.getChildAt(0)).contains("(已应援9810爱心"));
    }

    @Test
    public void endedActivityIsRefusedAndAVisitorIsAskedToLogIn() throws Exception {
        MainActivity main = loginWith("立即体验");

        // Id 3 is the activity whose support tap only toasts that it has expired.
        ActivityDetailActivity.openPage(main, "3");
        ActivityDetailActivity ended = openDetail("晨光少年出道周年应援");
        int[] endedIcons = icons(ended);
        tap(page(ended), "应援");
        assertEquals("活动已过期", ShadowToast.getTextOfLatestToast());
        tap(page(ended), "分享");
        // Two toasts, one from support and one from share, and no support dialog: share is refused
        // as well.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SupportDialog);

        ActivityDetailActivity.openPage(main, "1");
        ActivityDetailActivity running = openDetail("林星河生日大屏应援");
        // The ended and running pages use different icons; icons also asserts that each one
        // contrasts with its half.
        assertFalse(Arrays.equals(endedIcons, icons(running)));
        tap(page(running), "应援");
        // The trial login is a visitor, so support opens an AlertDialog asking them to log in
        // instead of the support dialog.
        AlertDialog visitor = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您当前是游客身份，请登录后再使用此功能", shadowOf(visitor).getMessage());
    }

    @Test
    public void shareSendsTheActivityCardToEachPlatform() throws Exception {
        MainActivity main = loginWith("QQ登录");
        ActivityDetailActivity.openPage(main, "8");
        tap(page(openDetail("城市灯光秀")), "分享");
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        // The share card shows the title and the date range on consecutive lines.
        assertTrue(shown(page(share)).contains("城市灯光秀\n2024-05-01至2099-10-31"));

        String[] platforms = {"QQ", "微信", "微博"};
        for (int i = 0; i < platforms.length; i++) {
            // Each platform tap adds one toast, so after the tap at index i the count is i + 1;
            // the effectively final local lets the lambda use it.
            int toasts = i + 1;
            tap(page(share), platforms[i]);
            waitFor(() -> ShadowToast.shownToastCount() == toasts);
            assertEquals("分享成功，恭喜您获得5爱心", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void noticeBannerOpensTheDetailInNoticeForm() throws Exception {
        MainActivity main = loginWith("QQ登录");
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_main_part)).getChildAt(0);
        // The banner adapter fills asynchronously; three pages are expected before jumping to the
        // third.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        banner.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Child order need not match page order, so the page on screen is the child whose left
        // edge equals the pager's scroll offset after the jump and idle.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }

        ActivityDetailActivity notice = openDetail("应援规则公告");
        String text = shown(page(notice));
        assertTrue(text.contains("爱心值可用于打榜和活动应援，签到、看广告、分享都能领取爱心。"));
        // The notice form hides the date range and the support target; shown skips views that are
        // not visible, so their texts drop out.
        assertFalse(text.contains("2024-01-01至2099-12-31"));
        assertFalse(text.contains("目标应援"));
        View image = notice.findViewById(R.id.iv_activity_detail_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        // In notice form the image is visible with a fixed height of 400 pixels.
        assertEquals(400, image.getLayoutParams().height);
    }

    /** The centre colours of the share and support icons, each seen to stand out from its half (white, theme red). */
    private static int[] icons(ActivityDetailActivity detail) throws IOException {
        // Index 0 is the share icon on a white half, index 1 the support icon on theme red.
        int[] halves = {R.id.tv_activity_detail_share, R.id.tv_activity_detail_support};
        int[] backgrounds = {detail.getResources().getColor(R.color.white), detail.getResources().getColor(R.color.theme_red)};
        int[] colours = new int[2];
        for (int i = 0; i < 2; i++) {
            Drawable icon = ((TextView) detail.findViewById(halves[i])).getCompoundDrawables()[0];
            BufferedImage image = ImageIO.read(detail.getResources().openRawResource(shadowOf(icon).getCreatedFromResId()));
            // The centre pixel, read as an ARGB int.
            colours[i] = image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
            int difference = 0;
            // Shifts 0, 8 and 16 compare the blue, green and red bytes, and alpha is skipped. For
            // example, a centre 0xFFFF8080 against white 0xFFFFFFFF differs by 127 in blue and
            // green, which passes the 64 threshold.
            for (int shift = 0; shift < 24; shift += 8) {
                difference = Math.max(difference, Math.abs((colours[i] >> shift & 0xFF) - (backgrounds[i] >> shift & 0xFF)));
            }
            assertTrue("icon " + i + " does not show on its half", difference >= 64);
        }
        return colours;
    }

    /** Opens the detail page the app started and waits for its title. */
    public static ActivityDetailActivity openDetail(String title) throws Exception {
        ActivityDetailActivity detail = openNext(ActivityDetailActivity.class);
        View bar = detail.findViewById(R.id.actionbar_base_activity);
        // Requiring the title followed by a newline at the start means the first text in the
        // action bar equals the title exactly, not merely starts with it.
        waitFor(() -> shown(bar).startsWith(title + "\n"));
        return detail;
    }

    public static View page(Activity activity) {
        // The decor view covers the whole window, so tap and shown see every view, not only the
        // content layout.
        return activity.getWindow().getDecorView();
    }

    public static View page(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Taps the activity tab and waits for the first category's list. */
    public static RecyclerView openActivityList(MainActivity main) throws Exception {
        openTab(main, StateConstant.MAIN_INDEX_ACTIVITY);
        // The pager exists only once the tab has been built, so it is null-checked before its
        // adapter count is read.
        waitFor(() -> main.findViewById(R.id.vp_activity) != null
                && ((ViewPager) main.findViewById(R.id.vp_activity)).getAdapter().getCount() > 0);
        ViewPager pager = main.findViewById(R.id.vp_activity);
        // The list belongs to the first category's fragment in the pager.
        RecyclerView list = ((MyPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_activity_list);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The texts of the shown TextViews under the view, one a line. */
    public static String shown(View view) {
        // A view that is not visible contributes nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView contributes its text and a newline, and groups recurse; a layout holding
        // TextViews "A" and a hidden "B" yields "A\n".
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
