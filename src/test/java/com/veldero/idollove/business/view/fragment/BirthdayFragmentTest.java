/*
 * Tests the birthday home tab: the home pop-up and its two ways to close, the title bar buttons,
 * the category tabs and rank rows, the banner, and month-rank paging by pull-up and pull-down. The
 * static helpers find a MainActivity fragment by type, reach a rank list through the category
 * pager, lay out and read rows, find the showing HomeDialog and fake pull gestures; other tests
 * import tab and rankList. nextStarted takes one started intent at a time, so each call must match
 * one launch.
 */
package com.veldero.idollove.business.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.view.activity.ActivityDetailActivity;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.business.view.activity.MyIdolActivity;
import com.veldero.idollove.business.view.activity.SearchActivity;
import com.veldero.idollove.business.view.widget.HomeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The birthday home (tab 0): title bar, banner, month ranks per category, the home pop-up.
 * The helpers here serve the other home and rank tests too.
 */
public class BirthdayFragmentTest extends AppTestBase {

    @Test
    public void homeShowsPopTitleBannerAndMonthRanks() throws Exception {
        MainActivity main = loginWith("QQ登录");
        // The pop-up arrives asynchronously after login. Tapping its image opens activity 1 and
        // must dismiss it.
        waitFor(() -> homePop() != null);
        homePop().findViewById(R.id.iv_dialog_home).performClick();
        assertEquals("1", nextStarted().getStringExtra("actId"));
        assertTrue(homePop() == null);

        BaseFragment home = tab(main, BirthdayFragment.class);
        RecyclerView boys = rankList(home, 0);
        // The first page of the first category holds five rows.
        waitFor(() -> boys.getAdapter().getItemCount() == 5);

        assertEquals("签到", ((TextView) main.findViewById(R.id.btn_view_home_title_sign)).getText().toString());
        main.findViewById(R.id.tv_view_home_title_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.iv_view_home_title_icon).performClick();
        assertEquals(MyIdolActivity.class.getName(), nextStarted().getComponent().getClassName());
        TabLayout tabs = home.getView().findViewById(R.id.tl_main_part);
        assertEquals("组合", tabs.getTabAt(2).getText());
        assertEquals("林星河-星星", rowText(boys, 0, R.id.tv_item_rank_name));
        // Row labels count from 1, so position 1 reads No.2.
        assertEquals("No.2", rowText(boys, 1, R.id.tv_item_rank_person_top));
        RecyclerView groups = rankList(home, 2);
        // The third category, groups, has three rows.
        waitFor(() -> groups.getAdapter().getItemCount() == 3);

        ViewGroup banner = home.getView().findViewById(R.id.banner_main_part);
        // The banner's pager is its first child.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        // After moving to the third page and idling, the pager's last child is clicked. It must
        // open that banner's activity, id 5, as a notice.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        Intent detail = nextStarted();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("actId"));
        assertTrue(detail.getBooleanExtra("isNotice", false));
    }

    @Test
    public void monthRankPullsUpForTheNextPageAndDownToRefresh() throws Exception {
        MainActivity main = loginWith("QQ登录");
        RecyclerView boys = rankList(tab(main, BirthdayFragment.class), 0);
        waitFor(() -> boys.getAdapter().getItemCount() == 5);

        // -1 pulls up at the end: the second page adds one row, then a further pull shows the end
        // toast.
        pull(boys, -1);
        waitFor(() -> boys.getAdapter().getItemCount() == 6);
        assertEquals("程亦凡-星仔", rowText(boys, 5, R.id.tv_item_rank_name));
        pull(boys, -1);
        waitFor(() -> "已至最后".equals(ShadowToast.getTextOfLatestToast()));
        // A pull down at the top refreshes back to the first page of five.
        pull(boys, 1);
        waitFor(() -> boys.getAdapter().getItemCount() == 5);
    }

    @Test
    public void popClosesForNowOrForGood() throws Exception {
        loginWith("QQ登录");
        waitFor(() -> homePop() != null);
        // Plain close hides it only for now: a new main screen shows it again.
        byText(homePop().getWindow().getDecorView(), "关闭").performClick();
        assertTrue(homePop() == null);

        reopenMain();
        waitFor(() -> homePop() != null);
        // The no-more option makes a request behind a spinner; waiting for that request to finish
        // makes the choice hold on the next start.
        byText(homePop().getWindow().getDecorView(), "不再提示").performClick();
        waitForHud();

        MainActivity later = reopenMain();
        RecyclerView boys = rankList(tab(later, BirthdayFragment.class), 0);
        // The ranks have loaded, so the pop-up would have appeared by now if it were still due.
        waitFor(() -> boys.getAdapter().getItemCount() == 5);
        assertTrue(homePop() == null);
    }

    // ---------------------------------------------------------------- helpers for the home tests

    /** Waits for the request behind the loading spinner (the latest dialog) to end. */
    static void waitForHud() throws InterruptedException {
        // Relies on the spinner being the latest dialog shown.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static Intent nextStarted() {
        // Removes the intent from the application's queue; null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static MainActivity reopenMain() {
        // Starts it as an outside caller would, from the application context; openNext then
        // creates the started activity.
        MainActivity.start(RuntimeEnvironment.getApplication());
        return openNext(MainActivity.class);
    }

    /** The home pop-up now on screen, or null. */
    static HomeDialog homePop() {
        // The shown-dialogs list keeps dialogs after dismissal, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof HomeDialog && d.isShowing()) {
                return (HomeDialog) d;
            }
        }
        return null;
    }

    public static <T extends BaseFragment> T tab(MainActivity main, Class<T> type) {
        // Idling first lets pending fragment transactions commit, so the fragment is in the list.
        shadowOf(Looper.getMainLooper()).idle();
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rank list on the given category page of a rank tab. */
    public static RecyclerView rankList(BaseFragment tab, int page) throws InterruptedException {
        ViewPager pager = tab.getView().findViewById(R.id.vp_main_part);
        // Category pages appear once data arrives; page 2 needs a count of at least 3.
        waitFor(() -> pager.getAdapter().getCount() > page);
        // getItem's result must already have a view, since the list is read from it.
        return ((BaseFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page))
                .getView().findViewById(R.id.rv_rank_List);
    }

    /** Scrolls the row into view and returns its view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measuring and laying out at the current size runs a layout pass at once, so the
        // scrolled-to row gets bound before the holder is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The votes shown on the row's progress bar. */
    public static String rowVotes(RecyclerView list, int position) {
        ViewGroup bar = row(list, position).findViewById(R.id.cpb_item_rank_progress);
        // Child 1 of the row's progress bar holds the vote figure.
        return ((TextView) bar.getChildAt(1)).getText().toString();
    }

    /** Drags the list's refresh layout down (1) at the top or up (-1) at the end, and lets go. */
    static void pull(RecyclerView list, int direction) {
        // Brings the top row (down pull) or the last row (up pull) on screen so the list is at the
        // edge the gesture needs.
        row(list, direction > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        View layout = (View) list.getParent();
        // Starts at the layout's centre and moves dy = direction·400. With a height of 800, a down
        // pull goes 400 → 600 → 800 and an up pull 400 → 200 → 0.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, dy = direction * 400;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + dy / 2, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            // Events are spaced 10 ms apart from a shared down time, and none of the pull's work
            // is run here.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, ys[i], 0));
        }
    }
}
