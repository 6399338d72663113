/*
 * Drives the question screen opened from profile menu row 4 through Robolectric. A logged-in user
 * sees the common questions, gets a toast for an empty submission, submits a question, and finds
 * it in their own list after a pull-down. A visitor gets a permission toast, sees no common
 * questions, and a pull still finishes. tab picks a fragment's view by type, and pullDown feeds a
 * synthetic drag to a refresh layout; the other helpers are inherited.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.view.fragment.CommonQuestionFragment;
import com.veldero.idollove.business.view.fragment.MyQuestionFragment;
import com.veldero.idollove.business.view.fragment.ProfileTest;
import com.veldero.idollove.business.view.fragment.QuestionAskFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** Common questions, asking one, my questions (profile menu row 4). */
public class QuestionTest extends AppTestBase {

    /**
     * Returns the view of the first attached fragment of the given type. If none is attached it
     * fails with the type's name, so a missing tab is reported by that name rather than as a later
     * null.
     */
    private static View tab(QuestionActivity page, Class<? extends Fragment> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Sends a down-drag-up sequence straight to the view and returns without idling the looper, so
     * callers wait for the refresh themselves.
     */
    static void pullDown(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        // Each pair is {action, y} at x = 100: pressed at y = 100, dragged 300 px twice to 700,
        // then released at 700, a 600 px pull in all.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 700},
                {MotionEvent.ACTION_UP, 700}};
        for (int[] move : moves) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 100, move[1], 0));
        }
    }

    @Test
    public void commonQuestionsThenAskAndSeeItUnderMine() throws Exception {
        // Logs in with the button of that label, taps menu row 4 and returns the QuestionActivity
        // that starts.
        QuestionActivity page = ProfileTest.openMenu("QQ登录", 4, QuestionActivity.class);
        // Common questions arrive asynchronously, so the first one must be shown before the other
        // tabs are used.
        waitFor(() -> text(tab(page, CommonQuestionFragment.class), "1. 怎样获得爱心？") != null);
        View ask = tab(page, QuestionAskFragment.class);
        tap(ask, "提交");
        // Checked right after the tap with no wait, so the empty check must toast on the tap
        // itself.
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());

        ((EditText) ((ViewGroup) byText(ask, "提交").getParent()).getChildAt(0)).setText("怎样改昵称？");
        // The input is the first child of the submit button's parent. With text set, this tap
        // sends the question and the success toast comes later.
        tap(ask, "提交");
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        View mine = tab(page, MyQuestionFragment.class);
        // The refresh reloads this list, which is how the new question is expected to appear.
        pullDown(mine.findViewById(R.id.fl_base_fragment_data_container));
        waitFor(() -> byText(mine, "问题1：怎样改昵称？") != null);
        ViewGroup item = (ViewGroup) ((RecyclerView) mine.findViewById(R.id.rv_my_question)).getChildAt(0);
        // Child 1 of the first row carries the status, which must be the unanswered one.
        assertTrue(((TextView) item.getChildAt(1)).getText().toString().endsWith("  状态：未解答"));
        assertEquals(View.GONE, item.getChildAt(2).getVisibility()); // no answer yet
    }

    @Test
    public void aVisitorGetsNoQuestionsAndAPullEnds() throws Exception {
        QuestionActivity page = ProfileTest.openMenu("立即体验", 4, QuestionActivity.class);
        // Runs queued main-thread work so the visitor's toast is already shown before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("访客无权限", ShadowToast.getTextOfLatestToast());
        assertNull(text(tab(page, CommonQuestionFragment.class), "1. 怎样获得爱心？"));
        ViewGroup mine = tab(page, MyQuestionFragment.class).findViewById(R.id.fl_base_fragment_data_container);
        pullDown(mine);
        // The drag is dispatched synchronously and no wait follows, so for a visitor the header
        // must already read as finished.
        assertEquals("刷新完成", ((TextView) mine.getChildAt(0)).getText().toString()); // the header
    }
}
