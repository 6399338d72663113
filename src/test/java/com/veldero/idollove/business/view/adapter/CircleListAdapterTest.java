package com.veldero.idollove.business.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.view.CircleTestBase;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.business.view.fragment.AllNewstCircleListFragment;
import com.veldero.idollove.business.view.fragment.IdolNewstCircleListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class CircleListAdapterTest extends CircleTestBase {

    /** J20: a like turns the heart red with the server's count and pays a reward once; the idol list shows it too. */
    @Test
    public void likeTogglesHeartAndCountInEveryList() throws Exception {
        login(Wechat.NAME);
        post("1", "第一条");
        login(QQ.NAME);
        call(cb -> UserApi.getInstance().setMyIdol("1", cb));
        MainActivity main = openCircleTab();
        RecyclerView all = posts(fragment(main.getSupportFragmentManager(), AllNewstCircleListFragment.class));
        RecyclerView mine = posts(fragment(main.getSupportFragmentManager(), IdolNewstCircleListFragment.class));
        TextView like = row(all, 0).findViewById(R.id.tv_item_circle_like);

        like.performClick();
        waitFor(() -> like.getText().toString().equals("1"));
        AlertDialog reward = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("领取成功，您的1天天爱心已到账", ((TextView) reward.findViewById(android.R.id.message)).getText().toString());
        assertEquals(R.mipmap.ic_heart_red_solid, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("1", ((TextView) row(mine, 0).findViewById(R.id.tv_item_circle_like)).getText().toString());

        like.performClick();
        waitFor(() -> like.getText().toString().equals("0"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_heart_black_hollow, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("0", ((TextView) row(mine, 0).findViewById(R.id.tv_item_circle_like)).getText().toString());
    }
}
