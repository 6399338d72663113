/*
 * Tests SupportDialog, opened from the heart on a rank row, for a logged-in user with a starting
 * balance of 50 hearts. Each test picks a rank list, opens the dialog, chooses or types an amount
 * and taps the confirm button. It then waits for the toast and checks the row's votes and the
 * balance the next dialog shows. Month ranks come from the home BirthdayFragment's pages and the
 * year rank from RankFragment. A visitor gets a separate login dialog instead.
 */
package com.veldero.idollove.business.view.widget;

import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.rankList;
import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.row;
import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.rowVotes;
import static com.veldero.idollove.business.view.fragment.BirthdayFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.business.view.fragment.BirthdayFragment;
import com.veldero.idollove.business.view.fragment.RankFragment;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemRankListBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The heart on a rank row opens SupportDialog (MTOP on tab 0, YTOP on tab 1), which spends a
 * preset, all or a typed amount of the balance on the idol.
 */
public class SupportDialogTest extends AppTestBase {

    @Test
    public void supportOnMonthRankAddsVotesAndTakesHearts() throws Exception {
        RecyclerView boys = homeRanks(loginWith("QQ登录"), 0);
        // Home rank rows show plain vote numbers, so the text parses straight to an int.
        int before = Integer.parseInt(rowVotes(boys, 0));
        Dialog dialog = openSupport(boys, 0);
        assertEquals("50个", permanentHearts(dialog));

        choose(dialog, "10");
        commit(dialog, "提交成功");
        waitFor(() -> Integer.parseInt(rowVotes(boys, 0)) == before + 10);
        // 50 minus the 10 spent leaves 40, read from a freshly opened dialog.
        assertEquals("40个", permanentHearts(openSupport(boys, 0)));
    }

    @Test
    public void supportOnYearRankTakesTheTypedAmountOverAPreset() throws Exception {
        MainActivity main = loginWith("QQ登录");
        openTab(main, StateConstant.MAIN_INDEX_RANK);
        RecyclerView boys = rankList(tab(main, RankFragment.class), 0);
        waitFor(() -> boys.getAdapter().getItemCount() > 0);
        // Year-rank vote text is shortened, as RankFragmentTest shows, so the count comes from the
        // row's bound idol instead.
        float before = votes(boys, 0);
        Dialog dialog = openSupport(boys, 0);

        choose(dialog, "20");
        RecyclerView amounts = dialog.findViewById(R.id.rv_dialog_support);
        // Adapter position 5 of the amount grid is the cell for a typed amount.
        EditText typed = amounts.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.et_item_heart_spend);
        typed.performClick();
        typed.setText("7");
        commit(dialog, "提交成功");
        // Typing after a preset was chosen replaces it: only 7 is spent, and 50 minus 7 leaves 43.
        waitFor(() -> votes(boys, 0) == before + 7);
        assertEquals("43个", permanentHearts(openSupport(boys, 0)));
    }

    @Test
    public void noAmountToastsAndAllSpendsTheWholeBalance() throws Exception {
        RecyclerView girls = homeRanks(loginWith("QQ登录"), 1);
        Dialog dialog = openSupport(girls, 0);
        // Confirming with no amount chosen only toasts and leaves the dialog open.
        byText(dialog.getWindow().getDecorView(), "确定支援").performClick();
        waitFor(() -> "爱心值不得为0".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        // Choosing all spends the whole balance of 50, leaving 0.
        choose(dialog, "全部");
        commit(dialog, "提交成功");
        assertEquals("0个", permanentHearts(openSupport(girls, 0)));
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        RecyclerView groups = homeRanks(loginWith("QQ登录"), 2);
        Dialog dialog = openSupport(groups, 0);
        // 100 is more than the balance of 50, so the toast names the balance and the dialog stays
        // open.
        choose(dialog, "100");
        commit(dialog, "爱心值不足，当前余额50");
        assertTrue(dialog.isShowing());
    }

    @Test
    public void visitorGetsTheVisitorDialog() throws Exception {
        RecyclerView boys = homeRanks(loginWith("立即体验"), 0);
        row(boys, 0).findViewById(R.id.iv_item_rank_heart).performClick();
        Dialog visitor = ShadowDialog.getLatestDialog();
        assertNotNull(byText(visitor.getWindow().getDecorView(), "您当前是游客身份，请登录后再使用此功能"));
    }

    /**
     * Page indexes into the home tab's rank pager; the tests use 0, 1 and 2 for boys, girls and
     * groups.
     */
    private static RecyclerView homeRanks(MainActivity main, int page) throws Exception {
        RecyclerView list = rankList(tab(main, BirthdayFragment.class), page);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the heart on the row and waits for the dialog, shown once the balance is read. */
    private static Dialog openSupport(RecyclerView list, int position) throws Exception {
        row(list, position).findViewById(R.id.iv_item_rank_heart).performClick();
        // Checking for both the type and showing keeps the wait from ending on an earlier dialog
        // that is still the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SupportDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String permanentHearts(Dialog dialog) {
        // The balance is the second child of the line that holds the permanent-hearts label.
        ViewGroup line = (ViewGroup) byText(dialog.getWindow().getDecorView(), "永久爱心：").getParent();
        return ((TextView) line.getChildAt(1)).getText().toString();
    }

    private static void choose(Dialog dialog, String amount) {
        ((View) byText(dialog.getWindow().getDecorView(), amount).getParent()).performClick();
    }

    private static void commit(Dialog dialog, String toast) throws Exception {
        byText(dialog.getWindow().getDecorView(), "确定支援").performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static float votes(RecyclerView list, int position) {
        // Reads the vote count from the row's data binding instead of its displayed text.
        return ((ItemRankListBinding) DataBindingUtil.getBinding(row(list, position))).getIdol().votes;
    }
}
