/*
 * Tests the search screen in two modes: plain search from the home title bar (hot labels, typed
 * keys, opening results) and idol search from my idols (pull-up paging and adding an idol). row,
 * names and firstText read RecyclerView rows, pullUp drags a list's end upward, search fires the
 * keyboard search action, and confirm accepts the latest AlertDialog. Results arrive
 * asynchronously, so each check waits on counts or visibility first.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.view.widget.SupportDialog;
import com.veldero.idollove.constant.StateConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Searching (mode 1, from the home search box) and adding an idol (mode 0, from my idols). */
public class SearchActivityTest extends AppTestBase {

    /** The row at position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling alone does not lay rows out under the paused looper. The 50 ms idle lets the
        // scroll and layout run so the holder exists; without it findViewHolderForAdapterPosition
        // returns null and itemView throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first TextView text of each row. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Loops over the adapter count, not the child count, so rows off screen are scrolled in
        // and included: six results give six names.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row with no TextView yields null, which String.valueOf turns into "null", as in
            // the expected "[星愿, null]".
            names.add(String.valueOf(firstText(row(list, i))));
        }
        return names;
    }

    /**
     * Depth-first, children in order. Returns a TextView's own text, even if empty, before looking
     * further. Returns null for a non-group view with no text or a group holding no TextView.
     */
    private static CharSequence firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText();
        }
        // The instanceof test sits in the loop condition, so for a plain view the loop never runs.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            CharSequence text = firstText(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** A finger drawn up the list, past the footer, at its end. */
    static void pullUp(RecyclerView list) {
        // The pull layout is taken as the list's grandparent, so the list must sit two containers
        // deep inside it.
        View layout = (View) list.getParent().getParent();
        // Brings the last row on screen so the list is at its end, where an upward pull loads
        // more.
        row(list, list.getAdapter().getItemCount() - 1);
        // Starts centred, 10 px above the bottom; the finger rises 100 then 300 px and lifts. With
        // a height of 800 it goes 790 → 690 → 490.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /**
     * Sets the key and sends IME_ACTION_SEARCH as the keyboard's search key would, then returns
     * the activity so a call can be chained on openNext.
     */
    static SearchActivity search(SearchActivity activity, String key) {
        EditText input = activity.findViewById(R.id.et_search_input);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    /**
     * Requires the latest dialog to be an AlertDialog with a positive button.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void homeSearchBoxTappedLabelShowsIdolsAndActivitiesThatOpen() throws Exception {
        MainActivity main = loginWith("QQ登录");
        assertFalse(UserDao.getInstance().isVisitor());
        waitFor(() -> main.findViewById(R.id.tv_view_home_title_search) != null);
        main.findViewById(R.id.tv_view_home_title_search).performClick();
        SearchActivity search = openNext(SearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.rv_search_hot);
        RecyclerView data = search.findViewById(R.id.rv_search_data);
        // Hot labels load asynchronously and mix idols and activities; only the first five are
        // checked.
        waitFor(() -> hot.getAdapter().getItemCount() >= 5);
        assertEquals("[林星河, 晨光少年, 苏晚晴, 生日应援, 夏日海风]", names(hot).subList(0, 5).toString());

        // Tapping a label searches with it. The results list becomes visible and the hot list
        // INVISIBLE, keeping its space.
        byText(row(hot, 1), "晨光少年").performClick();
        waitFor(() -> data.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, hot.getVisibility());
        assertEquals("[林星河-星星, 顾云舟-舟舟, 晨光少年-晨光, 相关活动]", names(data).toString());
        assertTrue(byText(search.getWindow().getDecorView(), "您的搜索结果：") != null);
        assertTrue(byText(row(data, 3), "晨光少年出道周年应援") != null);

        // Row 2 is an idol and opens with an IdolInfo extra. Row 3 is the activity section and
        // opens with an actId string.
        row(data, 2).performClick();
        Intent circle = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("10", ((IdolInfo) circle.getSerializableExtra("idolInfo")).idolid);
        row(data, 3).performClick();
        assertEquals("3", shadowOf(search).getNextStartedActivity().getStringExtra("actId"));
        // Tapping the hearts figure on an idol row opens the SupportDialog rather than a new
        // screen.
        byText(row(data, 0), "9.6万爱心").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SupportDialog);
    }

    @Test
    public void typedKeywordSearchesAndEmptyOrFruitlessKeysToast() throws Exception {
        loginWith("QQ登录");
        assertFalse(UserDao.getInstance().isVisitor());
        // Built with no extras, which is the plain search mode.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView data = search.findViewById(R.id.rv_search_data);

        // The empty key is rejected on the main thread, so one idle is enough before the toast
        // check.
        search(search, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还未输入任何内容哦~", ShadowToast.getTextOfLatestToast());
        search(search, "没有这个人");
        waitFor(() -> "未搜索到结果，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // A search with no results keeps the results list hidden.
        assertEquals(View.INVISIBLE, data.getVisibility());

        search(search, "生日");
        waitFor(() -> data.getVisibility() == View.VISIBLE);
        assertEquals(2, data.getAdapter().getItemCount());
        assertTrue(byText(row(data, 1), "苏晚晴生日地铁灯箱") != null);
    }

    @Test
    public void myIdolsFooterOpensIdolSearchWhereLoadMoreAndAddWork() throws Exception {
        MainActivity main = loginWith("QQ登录");
        assertFalse(UserDao.getInstance().isVisitor());
        waitFor(() -> main.findViewById(R.id.iv_view_home_title_icon) != null);
        main.findViewById(R.id.iv_view_home_title_icon).performClick();
        MyIdolActivity myIdols = openNext(MyIdolActivity.class);
        RecyclerView mine = myIdols.findViewById(R.id.rv_my_idol);
        // The first row of my idols, which is the add-idol footer, opens the idol search mode
        // checked by its heading below.
        row(mine, 0).performClick();
        SearchActivity search = search(openNext(SearchActivity.class), "星");
        assertTrue(byText(search.getWindow().getDecorView(), "设置你的爱豆") != null);
        RecyclerView data = search.findViewById(R.id.rv_search_data);
        // The first page holds five; one pull-up loads a second page of one, making six.
        waitFor(() -> data.getAdapter().getItemCount() == 5);
        pullUp(data);
        waitFor(() -> data.getAdapter().getItemCount() == 6);
        assertEquals("[林星河-星星, 沈一鸣-星辰, 程亦凡-星仔, 苏晚晴-晴晴, 许念安-安安, 星愿]", names(data).toString());

        // In this mode tapping a row opens nothing; only its add button acts.
        row(data, 5).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        View add = byText(row(data, 5), "添加");
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertTrue(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置星愿为我的爱豆？") != null);
        confirm();
        // After confirming, my idols gains the new idol ahead of the footer row, whose first text
        // is null.
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        assertEquals("[星愿, null]", names(mine).toString());
    }

    @Test
    public void idolSearchPagesTheSearchedKeyAndEachSearchStartsAtPageOne() throws Exception {
        loginWith("QQ登录");
        assertFalse(UserDao.getInstance().isVisitor());
        // Started directly in idol-search mode through the from extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("from", StateConstant.SEARCH_FROM_SET_IDOL);
        SearchActivity search = search(Robolectric.buildActivity(SearchActivity.class, intent).setup().get(), "星");
        RecyclerView data = search.findViewById(R.id.rv_search_data);
        waitFor(() -> data.getAdapter().getItemCount() == 5);
        ((EditText) search.findViewById(R.id.et_search_input)).setText("晨光");
        pullUp(data);
        waitFor(() -> data.getAdapter().getItemCount() == 6);
        pullUp(data);
        waitFor(() -> "已至最后".equals(ShadowToast.getTextOfLatestToast()));

        // A new search starts again at page one, so the count drops back to five and the first row
        // returns.
        search(search, "星");
        waitFor(() -> data.getAdapter().getItemCount() == 5);
        assertEquals("林星河-星星", names(data).get(0));
    }
}
