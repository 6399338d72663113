/*
 * Checks the profile's "我的活动" screen, whose two pager tabs list supported activities and supported
 * idols. Support is first given through UserApi so each list has one known row. A second test
 * shows that a visitor's pull to refresh on the idols tab finishes without loading anything.
 */
package com.veldero.idollove.business.view.activity;

import static com.veldero.idollove.business.view.activity.ActivityDetailActivityTest.shown;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;
import com.veldero.idollove.business.view.fragment.ProfileTest;
import com.veldero.idollove.constant.StateConstant;

import org.junit.Test;

/**
 * The profile's "我的活动" row lists the activities and the idols the user has supported.
 */
public class MyActivityActivityTest extends AppTestBase {

    @Test
    public void listsSupportedActivitiesAndIdolsInTwoTabs() throws Exception {
        MainActivity main = loginWith("QQ登录");
        // Supports activity "8" with 10 hearts and idol "7" with 20 through the API, giving each
        // tab exactly one entry.
        support("ACTY", "8", 10);
        support("YTOP", "7", 20);

        openTab(main, StateConstant.MAIN_INDEX_PROFILE);
        waitFor(() -> shown(main.findViewById(R.id.fl_main_fragment_container)).contains("我的活动"));
        tap(main.findViewById(R.id.wrv_profile_menus), "我的活动");
        MyActivityActivity mine = openNext(MyActivityActivity.class);

        TabLayout tabs = mine.findViewById(R.id.tl_my_activity);
        assertEquals(2, tabs.getTabCount());
        assertEquals("活动应援", tabs.getTabAt(0).getText());
        assertEquals("榜单应援", tabs.getTabAt(1).getText());
        // The pager's adapter returns the same fragments the tabs show, so their views can be
        // searched for each list.
        MyPagerAdapter pages = (MyPagerAdapter) ((ViewPager) mine.findViewById(R.id.vp_my_activity)).getAdapter();
        View acts = pages.getItem(0).getView().findViewById(R.id.rv_activity_list);
        View idols = pages.getItem(1).getView().findViewById(R.id.rv_my_rank_list);
        // The activity row's texts appear as lines: title, date range, an empty line and a number.
        waitFor(() -> shown(acts).contains("城市灯光秀\n2024-05-01至2099-10-31\n\n9810"));
        waitFor(() -> shown(idols).contains("苏晚晴-晴晴"));
        // Exactly one row in each list shows that the two kinds of support were not mixed.
        assertEquals(1, ((RecyclerView) acts).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) idols).getAdapter().getItemCount());
    }

    /** A visitor's pull on the idols tab sends nothing and ends. */
    @Test
    public void aVisitorsPullOnTheIdolsTabEnds() throws Exception {
        // Logs in as a visitor and opens profile menu row 1, which is this screen.
        MyActivityActivity mine = ProfileTest.openMenu("立即体验", 1, MyActivityActivity.class);
        MyPagerAdapter pages = (MyPagerAdapter) ((ViewPager) mine.findViewById(R.id.vp_my_activity)).getAdapter();
        ViewGroup idols = pages.getItem(1).getView().findViewById(R.id.fl_base_fragment_data_container);
        QuestionTest.pullDown(idols);
        // The pull header's first child is its text, and "刷新完成" shows the refresh ended even
        // though nothing was sent.
        assertEquals("刷新完成", ((TextView) idols.getChildAt(0)).getText().toString()); // the header
    }

    private static void support(String type, String id, int hearts) throws Exception {
        // The heart count is sent as a string.
        call(cb -> UserApi.getInstance().heartSupport(type, id, String.valueOf(hearts), cb));
    }
}
