/*
 * Checks the hot-rank tab of MainActivity: its title, that it shows instead of the home tab, the
 * first row's name and votes, and that a load-more pull brings the sixth row. The list, row and
 * pull helpers come from BirthdayFragmentTest.
 */
package com.veldero.idollove.business.view.fragment;

import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.pull;
import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.rankList;
import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.rowText;
import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.rowVotes;
import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.constant.StateConstant;

import org.junit.Test;

/**
 * Hot ranks (tab 1), the year ranks of each category, paged.
 */
public class RankFragmentTest extends AppTestBase {

    @Test
    public void hotRankTabShowsYearRanksPaged() throws Exception {
        MainActivity main = loginWith("QQ登录");
        openTab(main, StateConstant.MAIN_INDEX_RANK);
        RankFragment hot = tab(main, RankFragment.class);
        RecyclerView boys = rankList(hot, 0);
        // The first page holds five rows.
        waitFor(() -> boys.getAdapter().getItemCount() == 5);

        assertEquals("热门榜单", ((TextView) hot.getView().findViewById(R.id.tv_actionbar_title)).getText().toString());
        assertTrue(hot.isVisible() && !tab(main, BirthdayFragment.class).isVisible());
        assertEquals("沈一鸣-星辰", rowText(boys, 0, R.id.tv_item_rank_name));
        // On this list, rowVotes gives the count in the app's shortened display form, not a plain
        // integer.
        assertEquals("12.1万", rowVotes(boys, 0));
        // A negative pull on the list is the load-more gesture; the second page adds one row at
        // index 5.
        pull(boys, -1);
        waitFor(() -> boys.getAdapter().getItemCount() == 6);
        assertEquals("程亦凡-星仔", rowText(boys, 5, R.id.tv_item_rank_name));
    }
}
