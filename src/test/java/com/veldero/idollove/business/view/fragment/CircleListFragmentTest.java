/*
 * Drives MainActivity's circle tab under Robolectric and checks what its lists show. The
 * CircleTestBase helpers log in, post, like and pull the lists. Data is set up through the API,
 * under one or two accounts, before the tab opens, so the first fetch of each list already sees
 * it. A negative pull loads the next page and a positive one refreshes. Loads end asynchronously,
 * so each check waits with waitFor. The private helpers read the strip's leftmost fully visible
 * idol, run the main looper's clock forward, and pop the next started activity.
 */
package com.veldero.idollove.business.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.entities.circle.CircleLikeInfo;
import com.veldero.idollove.business.view.CircleTestBase;
import com.veldero.idollove.business.view.activity.CirclePublishActiity;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.business.view.activity.MyIdolActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class CircleListFragmentTest extends CircleTestBase {

    /** All circles, newest first in pages of five with load more and refresh; hottest by the radio button. */
    @Test
    public void allCirclesPageNewestAndHottest() throws Exception {
        login(Wechat.NAME);
        // Index 0 is left unused, so ids[i] belongs to the post whose text ends in i.
        String[] ids = new String[7];
        for (int i = 1; i <= 6; i++) {
            ids[i] = post("3", "动态" + i);
        }
        // Post 2 gets a like from each of the two accounts, which is why it leads the hottest list
        // at the end.
        like(ids[2]);
        login(QQ.NAME);
        like(ids[2]);
        MainActivity main = openCircleTab();
        AllNewstCircleListFragment newest = fragment(main.getSupportFragmentManager(), AllNewstCircleListFragment.class);
        RecyclerView list = posts(newest);
        View refresh = newest.getView().findViewById(R.id.fl_base_fragment_data_container);
        // The first page holds five posts, newest first: posts 6 down to 2, so row 0 is post 6.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("动态6", content(list, 0));

        row(list, 4);
        // With the fifth row in place, the upward pull loads page two; its only post, post 1,
        // lands at index 5.
        pull(refresh, -300);
        waitFor(() -> list.getAdapter().getItemCount() > 5);
        assertEquals("动态1", content(list, 5));
        row(list, list.getAdapter().getItemCount() - 1);
        // A second load-more at the last row finds nothing left, which the fragment reports with a
        // toast.
        pull(refresh, -300);
        waitFor(() -> "已至最后".equals(ShadowToast.getTextOfLatestToast()));

        post("3", "动态7");
        row(list, 0);
        // A downward refresh drops the loaded pages and fetches page one again: five rows with the
        // new post 7 on top.
        pull(refresh, 300);
        waitFor(() -> list.getAdapter().getItemCount() == 5 && "动态7".equals(content(list, 0)));

        // The newest/hottest radio buttons live in the parent fragment's view, not in the list
        // fragment itself.
        newest.getParentFragment().getView().findViewById(R.id.rb_circle_list_most_hot).performClick();
        waitFor(() -> fragment(main.getSupportFragmentManager(), AllMostHotCircleListFragment.class) != null);
        AllMostHotCircleListFragment hottest = fragment(main.getSupportFragmentManager(), AllMostHotCircleListFragment.class);
        waitFor(() -> posts(hottest).getAdapter().getItemCount() == 5);
        // Switching hides the newest fragment rather than removing it, so both stay in the
        // fragment manager.
        assertTrue(hottest.isVisible() && newest.isHidden());
        assertEquals("动态2", content(posts(hottest), 0));
    }

    /** With no idols the idol circles lead to my idols; with idols but no posts, to publishing. */
    @Test
    public void idolCirclesEmptyAlertLeadsToMyIdolsOrPublishing() throws Exception {
        login(QQ.NAME);
        MainActivity main = openCircleTab();
        IdolNewstCircleListFragment mine = fragment(main.getSupportFragmentManager(), IdolNewstCircleListFragment.class);
        waitFor(() -> text(mine.getView(), "您还没有关注爱豆") != null);
        text(mine.getView(), "现在添加爱豆>>").performClick();
        assertEquals(MyIdolActivity.class.getName(), nextStarted());

        call(cb -> UserApi.getInstance().setMyIdol("9", cb));
        pull(mine.getView().findViewById(R.id.fl_base_fragment_data_container), 300);
        waitFor(() -> text(mine.getView(), "您的爱豆圈子还没有第一条发布") != null);
        text(mine.getView(), "来占个沙发吧>>").performClick();
        assertEquals(CirclePublishActiity.class.getName(), nextStarted());
    }

    /** My idols' strip shows four a page; the arrows turn the pages and stop at either end. */
    @Test
    public void idolStripPagesByFourWithArrows() throws Exception {
        login(QQ.NAME);
        // Six idols against four a page means the strip has a second page, and the right arrow can
        // reach the end.
        for (int i = 1; i <= 6; i++) {
            String idolId = String.valueOf(i);
            call(cb -> UserApi.getInstance().setMyIdol(idolId, cb));
        }
        // One post gives the idol list a row whose like button the last part of the test taps.
        post("1", "我的第一条");
        MainActivity main = openCircleTab();
        IdolNewstCircleListFragment mine = fragment(main.getSupportFragmentManager(), IdolNewstCircleListFragment.class);
        RecyclerView strip = mine.getParentFragment().getView().findViewById(R.id.rv_circle_list_idols);
        waitFor(() -> strip.isShown() && strip.getAdapter().getItemCount() == 6);
        // The arrows are the strip's siblings: child 0 turns back and child 2 turns forward.
        ViewGroup bar = (ViewGroup) strip.getParent();
        assertEquals("林星河", firstIdol(strip));

        bar.getChildAt(2).performClick();
        settle();
        assertEquals("陆子谦", firstIdol(strip));
        // A second forward tap at the last page leaves the first visible idol unchanged.
        bar.getChildAt(2).performClick();
        settle();
        assertEquals("陆子谦", firstIdol(strip));
        bar.getChildAt(0).performClick();
        settle();
        assertEquals("林星河", firstIdol(strip));

        // A like's reward reloads the strip on its first page; the arrows go on from there.
        bar.getChildAt(2).performClick();
        // The strip is moved off its first page before the like, so the reload back to page one
        // can be seen.
        settle();
        row(posts(mine), 0).findViewById(R.id.tv_item_circle_like).performClick();
        waitFor(() -> "林星河".equals(firstIdol(strip)));
        bar.getChildAt(2).performClick();
        settle();
        assertEquals("陆子谦", firstIdol(strip));
    }

    /**
     * Returns the name of the leftmost child that lies wholly inside the strip's width, so a
     * half-scrolled item at the edge is skipped. If no child fits, first stays null and the lookup
     * throws.
     */
    private static String firstIdol(RecyclerView strip) {
        View first = null;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            if (child.getLeft() >= 0 && child.getRight() <= strip.getWidth() && (first == null || child.getLeft() < first.getLeft())) {
                first = child;
            }
        }
        return ((TextView) first.findViewById(R.id.tv_item_circle_idol_name)).getText().toString();
    }

    /** Lets a smooth scroll run to its end. */
    private static void settle() {
        // idleFor moves the paused main looper's clock two seconds on, running every frame and
        // message scheduled in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // after the one before.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static void like(String blogId) throws InterruptedException {
        // The explicit type argument gives the generic call its result type, since the lambda
        // alone does not fix it.
        CircleTestBase.<CircleLikeInfo>call(cb -> CircleApi.getInstance().giveLove(blogId, cb));
    }
}
