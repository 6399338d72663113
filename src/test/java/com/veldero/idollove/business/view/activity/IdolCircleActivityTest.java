/*
 * Checks one idol's circle opened from a home rank row, with its newest and hottest tabs. Posts
 * and a like are made through the API under one account, then the screen is driven under another,
 * so the counts on screen come from the server. The test also shows that both tabs share the same
 * post state.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.entities.circle.CircleLikeInfo;
import com.veldero.idollove.business.view.CircleTestBase;
import com.veldero.idollove.business.view.fragment.SingleMostHotIdolCircleFragment;
import com.veldero.idollove.business.view.fragment.SingleNewstIdolCircleFragment;

import org.junit.Test;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class IdolCircleActivityTest extends CircleTestBase {

    /** A home rank row opens that idol's circle, newest or hottest; a like in one shows in the other. */
    @Test
    public void rankRowOpensOneIdolsCircle() throws Exception {
        login(Wechat.NAME);
        // Two posts go to idol "1" and one to idol "2", so a circle that lists only idol "1" has
        // exactly two posts.
        String older = post("1", "星河一");
        post("1", "星河二");
        post("2", "云舟一");
        // The like on the older post gives it one like; that makes it the hottest while the newer
        // post stays first by time.
        CircleTestBase.<CircleLikeInfo>call(cb -> CircleApi.getInstance().giveLove(older, cb));
        login(QQ.NAME);
        MainActivity main = openNext(MainActivity.class);
        RecyclerView ranks = main.findViewById(R.id.rv_rank_List);
        // Rank row 0 is idol "1", shown in the title as "林星河的圈子".
        row(ranks, 0).performClick();

        IdolCircleActivity circle = openNext(IdolCircleActivity.class);
        assertEquals("林星河的圈子", ((TextView) circle.findViewById(R.id.tv_actionbar_title)).getText().toString());
        RecyclerView newest = posts(fragment(circle.getSupportFragmentManager(), SingleNewstIdolCircleFragment.class));
        waitFor(() -> newest.getAdapter().getItemCount() == 2);
        assertEquals("星河二", content(newest, 0));

        circle.findViewById(R.id.rb_circle_list_most_hot).performClick();
        waitFor(() -> fragment(circle.getSupportFragmentManager(), SingleMostHotIdolCircleFragment.class) != null);
        RecyclerView hottest = posts(fragment(circle.getSupportFragmentManager(), SingleMostHotIdolCircleFragment.class));
        waitFor(() -> hottest.getAdapter().getItemCount() == 2);
        assertEquals("星河一", content(hottest, 0));

        TextView like = row(hottest, 0).findViewById(R.id.tv_item_circle_like);
        like.performClick();
        // The QQ user's like adds to the WeChat user's, so the count goes from 1 to 2.
        waitFor(() -> like.getText().toString().equals("2"));
        circle.findViewById(R.id.rb_circle_list_newst).performClick();
        // In the newest tab the older post is row 1, and it shows the same count 2 without a
        // reload.
        assertEquals("2", ((TextView) row(newest, 1).findViewById(R.id.tv_item_circle_like)).getText().toString());
    }
}
