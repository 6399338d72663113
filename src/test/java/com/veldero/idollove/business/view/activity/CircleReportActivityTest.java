/*
 * Checks the report flow: one account posts, another opens the report screen from that post, and
 * the test checks both the toasts and the record the server kept. The private reports helper reads
 * that record by reflection, because the server exposes no list of reports.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.view.CircleTestBase;
import com.veldero.idollove.business.view.fragment.AllNewstCircleListFragment;
import com.veldero.idollove.stubserver.IdolServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class CircleReportActivityTest extends CircleTestBase {

    /** A post's report link opens the report screen; an empty reason toasts, a reason is sent and the screen closes. */
    @Test
    public void reportSendsTheReason() throws Exception {
        login(Wechat.NAME);
        // The post is made under the WeChat account and reported from the QQ account, so the
        // report is on another user's post.
        String blogId = post("4", "不妥的内容");
        login(QQ.NAME);
        MainActivity main = openCircleTab();
        text(row(posts(fragment(main.getSupportFragmentManager(), AllNewstCircleListFragment.class)), 0), "举报").performClick();
        CircleReportActivity report = openNext(CircleReportActivity.class);
        View commit = text(report.findViewById(R.id.fl_base_data_container), "提交");

        // An empty reason only toasts, and the screen stays open for input.
        commit.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还未填写任何信息哦", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        ((EditText) report.findViewById(R.id.et_circle_report)).setText("广告");
        commit.performClick();
        waitFor(report::isFinishing);
        assertEquals("举报完成，我们对此内容进行二次审核", ShadowToast.getTextOfLatestToast());
        // Each kept report holds the reporter's user id, the blog id and the reason, in that
        // order.
        assertArrayEquals(new String[]{UserDao.getInstance().getUserId(), blogId, "广告"}, reports().get(0));
    }

    /** The reports the stand-in server keeps (it serves no list of them). */
    @SuppressWarnings("unchecked")
    private static List<String[]> reports() throws Exception {
        // Reads IdolServer's private "reports" field from the shared server instance; if the field
        // is renamed this throws NoSuchFieldException, and the unchecked cast assumes it holds
        // String arrays.
        Field field = IdolServer.class.getDeclaredField("reports");
        field.setAccessible(true);
        return (List<String[]>) field.get(server);
    }
}
