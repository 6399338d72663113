/*
 * Checks the my-idols screen opened from the home avatar: setting an idol first, deleting one,
 * opening an idol, supporting one with hearts, and the visitor prompts. Idols are added through
 * UserApi before the screen loads, so the list starts in a known order. The moveFirst and delete
 * helpers find row parts by position in the item layout, so they depend on how that layout is
 * nested.
 */
package com.veldero.idollove.business.view.activity;

import static com.veldero.idollove.business.view.activity.SearchActivityTest.confirm;
import static com.veldero.idollove.business.view.activity.SearchActivityTest.names;
import static com.veldero.idollove.business.view.activity.SearchActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.view.widget.SupportDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** My idols, opened from the home avatar. */
public class MyIdolActivityTest extends AppTestBase {

    /**
     * Each id is added with its own blocking call, in order, so the list shows them in that order.
     */
    private static void addIdols(String... ids) throws Exception {
        for (String id : ids) {
            call(cb -> UserApi.getInstance().setMyIdol(id, cb));
        }
    }

    @Test
    public void homeAvatarOpensMyIdolsToMoveFirstDeleteSupportAndOpenCircle() throws Exception {
        MainActivity main = loginWith("QQ登录");
        assertFalse(UserDao.getInstance().isVisitor());
        // Three idols give four rows: three named rows and a last row whose name is null.
        addIdols("1", "7", "12");
        waitFor(() -> main.findViewById(R.id.iv_view_home_title_icon) != null);
        main.findViewById(R.id.iv_view_home_title_icon).performClick();
        MyIdolActivity myIdols = openNext(MyIdolActivity.class);
        RecyclerView list = myIdols.findViewById(R.id.rv_my_idol);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("[林星河-星星, 苏晚晴-晴晴, 星愿, null]", names(list).toString());
        // The first idol is already first, so its arrow is hidden.
        assertEquals(View.GONE, moveFirst(row(list, 0)).getVisibility());

        // Row 2 is "星愿"; after confirming, it moves to the front and the others shift down one
        // place.
        moveFirst(row(list, 2)).performClick();
        assertTrue(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认将星愿置为首位？") != null);
        confirm();
        waitFor(() -> names(list).get(0).equals("星愿"));
        assertEquals("[星愿, 林星河-星星, 苏晚晴-晴晴, null]", names(list).toString());

        // Row 1 is now "林星河-星星"; deleting it leaves three rows.
        delete(row(list, 1)).performClick();
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("[星愿, 苏晚晴-晴晴, null]", names(list).toString());

        // Row 1 is now "苏晚晴-晴晴", and tapping its avatar starts a screen whose IdolInfo extra
        // carries id "7".
        row(list, 1).findViewById(R.id.iv_my_idol_avatar).performClick();
        IdolInfo opened = (IdolInfo) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getSerializableExtra("idolInfo");
        assertEquals("7", opened.idolid);

        // "星愿" shows 7000 hearts; supporting it with 10 should make 7010.
        byText(row(list, 0), "7000爱心").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SupportDialog);
        Dialog support = ShadowDialog.getLatestDialog();
        ((View) byText(support.getWindow().getDecorView(), "10").getParent()).performClick();
        byText(support.getWindow().getDecorView(), "确定支援").performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> byText(row(list, 0), "7010爱心") != null);
    }

    /** item_my_idol: the arrow that moves the idol first is the row's last view. */
    private static View moveFirst(View row) {
        // Takes the last child of the row's root layout, so adding a view after the arrow would
        // change what this returns.
        return ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
    }

    /** item_my_idol: the delete mark sits over the avatar. */
    private static View delete(View row) {
        // Takes child 1 of the row's first child, the layout that holds the avatar.
        return ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(1);
    }

    @Test
    public void visitorRowsAskToLogInOnATapInsteadOfActing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        byText(login.getWindow().getDecorView(), "立即体验").performClick();
        waitFor(() -> UserDao.getInstance().isVisitor());
        // One idol gives two rows: the idol and the last row.
        addIdols("1");
        MyIdolActivity myIdols = Robolectric.buildActivity(MyIdolActivity.class).setup().get();
        RecyclerView list = myIdols.findViewById(R.id.rv_my_idol);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String askToLogIn = "您当前是游客身份，请登录后再使用此功能";
        // Opening the screen as a visitor must not raise the login prompt on its own.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNull(byText(shown.getWindow().getDecorView(), askToLogIn)); // none on opening
        }

        View row = row(list, 0);
        byText(row, "8200爱心").performClick();
        Dialog visitor = ShadowDialog.getLatestDialog();
        assertTrue(byText(visitor.getWindow().getDecorView(), askToLogIn) != null);
        // A tap on move-first also asks to log in; assertNotSame proves it is a second dialog and
        // not the one already shown.
        moveFirst(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(visitor, ShadowDialog.getLatestDialog());
        assertTrue(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), askToLogIn) != null);
    }
}
