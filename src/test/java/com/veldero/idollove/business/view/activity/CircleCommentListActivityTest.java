/*
 * Exercises the circle comment and reply screens end to end. Posts and comments are set up through
 * CircleApi, then likes, comments and replies are sent from each screen's bottom box, and the
 * counts, reward dialogs and list pages are checked as they follow. The helpers reach that box as
 * the first child of fl_base_activity and read counts from the action bar title. Two tests control
 * timing: one steps the main looper one task at a time, and another stops Volley's queue so the
 * post's first load never answers.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.ixmenix.net.HttpManager;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.entities.circle.PublishCircleSuccInfo;
import com.veldero.idollove.business.view.CircleTestBase;
import com.veldero.idollove.business.view.fragment.AllNewstCircleListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.locks.LockSupport;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class CircleCommentListActivityTest extends CircleTestBase {

    /** A post's comments take a like and a comment, a comment's replies take a reply; every count follows. */
    @Test
    public void commentAndReplyUpdateCounts() throws Exception {
        // The post is made under the Wechat account, then the QQ account signs in, so the like and
        // the comment come from a user other than the author.
        login(Wechat.NAME);
        post("1", "求评论");
        login(QQ.NAME);
        MainActivity main = openCircleTab();
        View listed = row(posts(fragment(main.getSupportFragmentManager(), AllNewstCircleListFragment.class)), 0);
        // The row starts at zero comments; the same row view is checked again after commenting.
        text(listed, "评论0").performClick();

        CircleCommentListActivity comments = openNext(CircleCommentListActivity.class);
        waitFor(() -> text(comments.findViewById(R.id.rv_circle_comment_list), "求评论") != null);
        TextView like = comments.findViewById(R.id.tv_item_circle_like);
        like.performClick();
        // The like count moves from 0 to 1 only after the server answers.
        waitFor(() -> "1".equals(like.getText().toString()));
        send(comments, "沙发");
        waitFor(() -> title(comments).equals("1条评论"));
        assertEquals("领取成功，您的2天天爱心已到账", dialogMessage());
        // The main list row, still held from before, now shows the like and the comment made on
        // the comment screen.
        assertEquals("1", ((TextView) listed.findViewById(R.id.tv_item_circle_like)).getText().toString());
        assertEquals("评论1", text(listed, "评论").getText().toString());

        RecyclerView commentList = comments.findViewById(R.id.rv_circle_comment_list);
        text(commentList, "回复").performClick();
        CircleReplyActivity replies = openNext(CircleReplyActivity.class);
        waitFor(() -> text(replies.findViewById(R.id.rv_circle_reply), "沙发") != null);
        send(replies, "板凳");
        waitFor(() -> title(replies).equals("1条回复") && text(replies.findViewById(R.id.rv_circle_reply), "板凳") != null);
        assertEquals("领取成功，您的1天天爱心已到账", dialogMessage());
        // The comment row shows its reply count once the reply screen's change reaches it.
        waitFor(() -> text(commentList, "展开1回复") != null);
    }

    /** Comment and reply boxes refuse empty text with a toast. */
    @Test
    public void emptyCommentOrReplyToasts() throws Exception {
        login(QQ.NAME);
        String blogId = post("2", "空评论");
        openNext(MainActivity.class);
        CircleCommentListActivity.start(blogId);
        CircleCommentListActivity comments = openNext(CircleCommentListActivity.class);
        send(comments, "");
        waitFor(() -> "您还没有输入任何内容~".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting toasts makes the later wait for the same toast on the reply screen depend on
        // that screen's refusal, not this one.
        ShadowToast.reset();
        send(comments, "有内容");
        waitFor(() -> title(comments).equals("1条评论"));

        text(comments.findViewById(R.id.rv_circle_comment_list), "回复").performClick();
        CircleReplyActivity replies = openNext(CircleReplyActivity.class);
        ShadowToast.reset();
        send(replies, "");
        waitFor(() -> "您还没有输入任何内容~".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** After loading more, a new comment reloads the first page, which shows it on top. */
    @Test
    public void commentAfterLoadMoreReloadsFirstPage() throws Exception {
        login(QQ.NAME);
        String blogId = post("3", "很多评论");
        // Six comments are made directly through the API so that the screen has a second page to
        // load.
        for (int i = 1; i <= 6; i++) {
            String content = "评论" + i;
            CircleTestBase.<PublishCircleSuccInfo>call(cb -> CircleApi.getInstance().postCircleComment(blogId, content, cb));
        }
        openNext(MainActivity.class);
        CircleCommentListActivity.start(blogId);
        CircleCommentListActivity comments = openNext(CircleCommentListActivity.class);
        RecyclerView list = comments.findViewById(R.id.rv_circle_comment_list);
        loadMoreThenSend(comments, list, "最新评论");
        // Seven comments: the six made beforehand plus the new one.
        assertEquals("7条评论", title(comments));
        row(list, 5);
        pull(comments.findViewById(R.id.fl_base_data_container), -300);
        // Loading more after the reload fetches the rest: the header plus all seven comments gives
        // 8 items.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
    }

    /** Leaving the page right after commenting: the reload that answers after it closed loads no images into it. */
    @Test
    public void leavingAfterCommentingLetsTheReloadAnswer() throws Exception {
        login(QQ.NAME);
        String blogId = post("4", "说完就走");
        openNext(MainActivity.class);
        CircleCommentListActivity.start(blogId);
        // The activity is built by hand from the started intent so that the controller can pause,
        // stop and destroy it.
        ActivityController<CircleCommentListActivity> page = Robolectric.buildActivity(CircleCommentListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        CircleCommentListActivity comments = page.get();
        waitFor(() -> text(comments.findViewById(R.id.rv_circle_comment_list), "说完就走") != null);
        send(comments, "再见");
        EditText box = (EditText) ((ViewGroup) comments.findViewById(R.id.fl_base_activity)).getChildAt(0);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The box is cleared when the comment's answer runs, so stepping one task at a time stops
        // right after it, before the reload answers; parking for 1 ms while idle gives the network
        // threads time to post their answers.
        while (box.length() > 0) { // runs the answers one by one up to the comment's, which starts the reload
            if (main.isIdle()) {
                LockSupport.parkNanos(1_000_000);
            } else {
                main.runOneTask();
            }
        }
        // The page is destroyed before the reload answers; the title still reaching one comment
        // shows that the late answer is handled.
        page.pause().stop().destroy();
        waitFor(() -> title(comments).equals("1条评论"));
    }

    /** A like and a comment sent before the post has loaded go up, and their reload shows them. */
    @Test
    public void likeAndCommentBeforeThePostLoads() throws Exception {
        login(QQ.NAME);
        String blogId = post("1", "还没加载");
        openNext(MainActivity.class);
        RequestQueue queue = queue(HttpManager.getInstance(RuntimeEnvironment.getApplication()));
        // Stopping the queue before the screen opens holds its first load request, and cancelAll
        // then drops it before the queue restarts.
        queue.stop();
        CircleCommentListActivity.start(blogId);
        CircleCommentListActivity comments = openNext(CircleCommentListActivity.class);
        queue.cancelAll(request -> true); // the post's first load never answers
        queue.start();
        TextView like = comments.findViewById(R.id.tv_item_circle_like);
        like.performClick();
        waitFor(() -> "1".equals(like.getText().toString()));
        send(comments, "抢先");
        waitFor(() -> title(comments).equals("1条评论"));
    }

    /** The same for replies: a new reply after loading more shows on top of the first page. */
    @Test
    public void replyAfterLoadMoreReloadsFirstPage() throws Exception {
        login(QQ.NAME);
        String blogId = post("3", "很多回复");
        // One comment to hang the replies on; its commentid addresses all six replies and the
        // reply screen.
        PublishCircleSuccInfo comment = call(cb -> CircleApi.getInstance().postCircleComment(blogId, "楼主", cb));
        for (int i = 1; i <= 6; i++) {
            String content = "回复" + i;
            CircleTestBase.<PublishCircleSuccInfo>call(cb -> CircleApi.getInstance().postCircleReply(blogId, comment.commentid, content, cb));
        }
        openNext(MainActivity.class);
        CircleReplyActivity.start(blogId, comment.commentid);
        CircleReplyActivity replies = openNext(CircleReplyActivity.class);
        loadMoreThenSend(replies, replies.findViewById(R.id.rv_circle_reply), "最新回复");
        assertEquals("7条回复", title(replies));
    }

    /** Loads the second page of six entries under a header, sends content and waits for the first page with it on top. */
    private static void loadMoreThenSend(BaseActivity screen, RecyclerView list, String content) throws InterruptedException {
        // Six items are the header plus the first page of five; loading more adds the sixth entry,
        // giving 7.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        row(list, 5);
        pull(screen.findViewById(R.id.fl_base_data_container), -300);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        send(screen, content);
        // Sending reloads only the first page, so the count falls back to 6 with the new entry on
        // top at row 1, just under the header.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(content, ((TextView) row(list, 1).findViewById(R.id.tv_item_comment_msg)).getText().toString());
    }

    /** Types into the screen's bottom box and presses Send. */
    private static void send(BaseActivity screen, String content) {
        // The bottom box is the first child of fl_base_activity on both screens.
        EditText box = (EditText) ((ViewGroup) screen.findViewById(R.id.fl_base_activity)).getChildAt(0);
        box.setText(content);
        // Sending goes through the editor action, as the keyboard's send key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private static String title(BaseActivity screen) {
        // The action bar title carries the count, for example "1条评论".
        return ((TextView) screen.findViewById(R.id.tv_actionbar_title)).getText().toString();
    }
}
