/*
 * Tests the activity tab. Each category is a paged list: the first starts with five rows, a
 * pull-up adds a sixth and another pull gives the end toast. The last row is a finished activity
 * whose detail shows its progress numbers, and a pull-down at the top refreshes back to five.
 * swipe fakes the drags; the list and detail helpers come from ActivityDetailActivityTest.
 */
package com.veldero.idollove.business.view.fragment;

import static com.veldero.idollove.business.view.activity.ActivityDetailActivityTest.openActivityList;
import static com.veldero.idollove.business.view.activity.ActivityDetailActivityTest.openDetail;
import static com.veldero.idollove.business.view.activity.ActivityDetailActivityTest.page;
import static com.veldero.idollove.business.view.activity.ActivityDetailActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.view.activity.ActivityDetailActivity;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The activity tab, one paged list per category; a row opens its detail.
 */
public class ActivityFragmentTest extends AppTestBase {

    @Test
    public void categoryListsPageRefreshAndOpenTheTappedActivity() throws Exception {
        MainActivity main = loginWith("QQ登录");
        RecyclerView list = openActivityList(main);
        TabLayout tabs = main.findViewById(R.id.tl_activity);
        assertEquals("生日应援", tabs.getTabAt(0).getText());
        assertEquals("公益应援", tabs.getTabAt(1).getText());
        assertEquals(5, list.getAdapter().getItemCount());
        // The charity category's fragment, taken from the pager adapter; its list loads separately
        // and must show its own activity.
        View charity = ((MyPagerAdapter) ((ViewPager) main.findViewById(R.id.vp_activity)).getAdapter()).getItem(1).getView();
        waitFor(() -> shown(charity).contains("夏日海风植树公益"));
        // The pull layout is the list's direct parent.
        View layout = (View) list.getParent();

        // A huge scroll stops at the end. A swipe from y = 300 to 10 is then a 290 px upward pull
        // that loads the next page.
        list.scrollBy(0, 100000);
        swipe(layout, 300, 10);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        list.scrollBy(0, 100000);
        swipe(layout, 300, 10);
        // swipe idles the looper, so the end toast is there without waiting.
        assertEquals("已至最后", ShadowToast.getTextOfLatestToast());

        // Position 5 is the sixth row, the one added by paging.
        View last = list.getLayoutManager().findViewByPosition(5);
        assertTrue(shown(last).contains("晨光少年出道周年应援"));
        assertTrue(shown(last).contains("活动已结束"));
        last.performClick();
        ActivityDetailActivity detail = openDetail("晨光少年出道周年应援");
        String text = shown(page(detail));
        // 2.8万 reached of a 3.0万 target: 2.8 / 3.0 ≈ 0.933, shown as 93%.
        assertTrue(text.contains("2.8万\n93%\n(已应援2.8万爱心，目标应援\n3.0万"));
        assertTrue(text.contains("出道周年应援已结束。"));
        // The detail image must get a layout height of 350.
        assertEquals(350, detail.findViewById(R.id.iv_activity_detail_image).getLayoutParams().height);

        // Back at the top, the first row is not a finished activity. A downward swipe from 10 to
        // 300 refreshes the list back to one page of five.
        list.scrollBy(0, -100000);
        assertFalse(shown(list.getChildAt(0)).contains("活动已结束"));
        swipe(layout, 10, 300);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    /** A finger dragged over the pull layout from one height to another. */
    private static void swipe(View layout, float fromY, float toY) {
        // All events share one down time and event time, so the layout sees a single drag.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Ten equal steps, y = from + (to − from)·i/10: for 300 → 10 this gives 271, 242 … 10.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, toY, 0));
        // Runs the work triggered by the release before returning, so callers can check results
        // such as toasts at once.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
