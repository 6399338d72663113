/*
 * Checks the circle notice bell and the notice list. Another account likes, comments on and
 * replies to a Wechat user's post; when that user signs back in, the bell shows its dotted icon
 * and the list holds three notices, newest first. Opening a notice turns its background from the
 * red outline to the grey one, and opens either the reply thread or the post. Drawables are
 * compared by the resource id Robolectric records when it loads them.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.entities.circle.CircleLikeInfo;
import com.veldero.idollove.business.model.entities.circle.PublishCircleSuccInfo;
import com.veldero.idollove.business.view.CircleTestBase;
import com.veldero.idollove.business.view.fragment.AllNewstCircleListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class CircleNoticeActivityTest extends CircleTestBase {

    /** Likes, comments and replies on my posts light the bell; its notices open the post or the thread and turn read. */
    @Test
    public void noticesLightTheBellAndOpenTheirPost() throws Exception {
        login(Wechat.NAME);
        String blogId = post("5", "我的动态");
        // The author's own comment gives the other user something to reply to, which produces the
        // reply notice.
        PublishCircleSuccInfo mine = call(cb -> CircleApi.getInstance().postCircleComment(blogId, "自己顶", cb));
        login(QQ.NAME);
        CircleTestBase.<CircleLikeInfo>call(cb -> CircleApi.getInstance().giveLove(blogId, cb));
        CircleTestBase.<PublishCircleSuccInfo>call(cb -> CircleApi.getInstance().postCircleComment(blogId, "好看", cb));
        CircleTestBase.<PublishCircleSuccInfo>call(cb -> CircleApi.getInstance().postCircleReply(blogId, mine.commentid, "同意", cb));
        // Signing back in as the author, who is the one receiving the notices.
        login(Wechat.NAME);
        MainActivity main = openCircleTab();
        ImageView bell = main.findViewById(R.id.iv_circle_notify);
        waitFor(() -> resId(bell.getDrawable()) == R.mipmap.ic_circle_notify_with_point);

        bell.performClick();
        CircleNoticeActivity notices = openNext(CircleNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_circle_notify);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Rows 0, 1 and 2 hold the reply, the comment and the like: the reverse of the order they
        // were sent.
        View reply = row(list, 0);
        View comment = row(list, 1);
        View like = row(list, 2);
        assertNotNull(text(reply, "回复了你"));
        assertNotNull(text(comment, "评论了你"));
        assertNotNull(text(like, "赞了你"));
        assertEquals(R.drawable.bg_rec4_out_red_inner_white, resId(reply.getBackground()));
        reply.performClick();
        CircleReplyActivity thread = openNext(CircleReplyActivity.class);
        waitFor(() -> text(thread.findViewById(R.id.rv_circle_reply), "自己顶") != null);
        assertEquals(R.drawable.bg_rec4_out_grayc8_inner_white, resId(reply.getBackground()));
        // A like notice opens the post's comment list, while a reply notice opened the reply
        // thread.
        like.performClick();
        CircleCommentListActivity post = openNext(CircleCommentListActivity.class);
        waitFor(() -> text(post.findViewById(R.id.rv_circle_comment_list), "我的动态") != null);

        AllNewstCircleListFragment all = fragment(main.getSupportFragmentManager(), AllNewstCircleListFragment.class);
        // A pull-down refresh of the all-posts list reloads the bell, which now shows the plain
        // icon.
        pull(all.getView().findViewById(R.id.fl_base_fragment_data_container), 300);
        waitFor(() -> resId(bell.getDrawable()) == R.mipmap.ic_circle_notify);
    }

    /** With no notices the screen says so. */
    @Test
    public void noNoticesToasts() throws Exception {
        login(QQ.NAME);
        Robolectric.buildActivity(CircleNoticeActivity.class).setup();
        // The QQ account received no notices, so the screen only toasts.
        waitFor(() -> "暂无通知".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int resId(Drawable drawable) {
        // getCreatedFromResId gives the resource id the drawable was loaded from.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
