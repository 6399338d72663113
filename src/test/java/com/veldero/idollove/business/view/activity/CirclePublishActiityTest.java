/*
 * Tests the circle publishing screen end to end against the test server, using CircleTestBase
 * helpers to log in, open screens, wait on the main looper and read back results. Each test logs
 * in first, because publishing and leaving with content both depend on a signed-in user. The idol
 * field has a suggestion popup that the private suggestions helper reads. pickImage drives the
 * crop library's two activity-result round trips by hand, so a picture box ends up holding a
 * cropped photo. After a post, the list and the API are both checked, so what the screen sent and
 * what the server stored are compared.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.entities.circle.CircleListInfo;
import com.veldero.idollove.business.view.CircleTestBase;
import com.veldero.idollove.business.view.fragment.AllNewstCircleListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import cn.sharesdk.tencent.qq.QQ;

public class CirclePublishActiityTest extends CircleTestBase {

    /** The pen opens publishing; a suggested idol, text and two cropped, scaled, uploaded images make a post. */
    @Test
    public void publishWithSuggestedIdolTextAndImages() throws Exception {
        // The post is made as the QQ user, so the reward dialog and the server's copy of the post
        // belong to that account.
        login(QQ.NAME);
        MainActivity main = openCircleTab();
        main.findViewById(R.id.rl_circle_comment).performClick();
        CirclePublishActiity publish = openNext(CirclePublishActiity.class);

        ((EditText) publish.findViewById(R.id.et_circle_comment_belong)).setText("晨光");
        // Three matches for "晨光" are expected, and the third is "晨光少年"; clicking a row writes its
        // full name into the field.
        RecyclerView suggestions = suggestions();
        assertEquals(3, suggestions.getAdapter().getItemCount());
        suggestions.getChildAt(2).performClick();
        assertEquals("晨光少年", ((EditText) publish.findViewById(R.id.et_circle_comment_belong)).getText().toString());
        ((EditText) publish.findViewById(R.id.et_circle_comment_msg)).setText("今天的应援");
        pickImage(publish, R.id.iv_circle_comment0);
        // The second box's parent is the slot that holds it, and that slot is hidden until the
        // first image is set.
        View secondSlot = (View) publish.findViewById(R.id.iv_circle_comment1).getParent();
        waitFor(() -> secondSlot.getVisibility() == View.VISIBLE);
        pickImage(publish, R.id.iv_circle_comment1);
        // The slot shows "+" while it is empty, so when the "+" disappears the cropped image has
        // landed in the second box.
        waitFor(() -> text(secondSlot, "+") == null);
        text(publish.findViewById(R.id.fl_base_data_container), "发布").performClick();
        // A successful publish answers with this reward dialog, and only confirming it closes the
        // screen.
        waitFor(() -> "领取成功，您的3天天爱心已到账".equals(dialogMessage()));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(publish.isFinishing());

        AllNewstCircleListFragment all = fragment(main.getSupportFragmentManager(), AllNewstCircleListFragment.class);
        // Pulling the all-new list by 300 refreshes it, so the new post is fetched from the server
        // instead of an older cached page.
        pull(all.getView().findViewById(R.id.fl_base_fragment_data_container), 300);
        waitFor(() -> posts(all).getAdapter().getItemCount() > 0 && text(row(posts(all), 0), "今天的应援") != null);
        View post = row(posts(all), 0);
        assertEquals(View.VISIBLE, post.findViewById(R.id.iv_item_circle_img1).getVisibility());
        // Reads page 0 of all-new posts straight from the API, so the stored image links and idol
        // id can be checked apart from the UI.
        CircleListInfo served = call(cb -> CircleApi.getInstance().getAllNewInfo(0, cb));
        for (String link : served.blogs.get(0).getImageUrls()) {
            // Each picked photo is 1600x1200, so 800x600 means every upload was scaled to half on
            // each side and kept its 4:3 shape.
            BufferedImage uploaded = ImageIO.read(new URL(link));
            assertEquals(800, uploaded.getWidth());
            assertEquals(600, uploaded.getHeight());
        }
        assertEquals(2, served.blogs.get(0).getImageUrls().size());
        // "10" is the idol id of the chosen suggestion "晨光少年", which shows that the pick sent the
        // idol's id and not only its name.
        assertEquals("10", served.blogs.get(0).idolid);
    }

    /** No chosen idol (a typed name does not count) or no content shows the error dialog; Done picks a lone match. */
    @Test
    public void publishNeedsChosenIdolAndContent() throws Exception {
        login(QQ.NAME);
        CirclePublishActiity publish = Robolectric.buildActivity(CirclePublishActiity.class).setup().get();
        EditText idol = publish.findViewById(R.id.et_circle_comment_belong);
        EditText message = publish.findViewById(R.id.et_circle_comment_msg);
        View commit = text(publish.findViewById(R.id.fl_base_data_container), "发布");

        // Content with no idol is the first case that must fail.
        message.setText("只有内容");
        commit.performClick();
        assertError();
        // A typed name that matches exactly one idol still fails until a suggestion row is
        // clicked, which is what counts as choosing.
        idol.setText("林星河");
        assertEquals(1, suggestions().getAdapter().getItemCount());
        commit.performClick();
        assertError();
        // The idol is now chosen, but emptying the message brings back the same error, so both
        // parts are required.
        suggestions().getChildAt(0).performClick();
        message.setText("");
        commit.performClick();
        assertError();

        Thread.sleep(150); // the field takes a change within 100 ms of a pick for the picked name itself
        idol.setText("沈一");
        // Waits for the popup to show, so Done has a list to pick from; Done takes the only match
        // and completes "沈一" to "沈一鸣".
        suggestions();
        idol.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("沈一鸣", idol.getText().toString());
        message.setText("选好了");
        commit.performClick();
        waitFor(() -> "领取成功，您的3天天爱心已到账".equals(dialogMessage()));
    }

    /** The idol field drops an emoji with a toast. */
    @Test
    public void idolFieldRejectsEmoji() throws Exception {
        login(QQ.NAME);
        CirclePublishActiity publish = Robolectric.buildActivity(CirclePublishActiity.class).setup().get();
        EditText idol = publish.findViewById(R.id.et_circle_comment_belong);
        // A name followed by an emoji.
        idol.setText("林\uD83D\uDE00");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("不支持输入表情", ShadowToast.getTextOfLatestToast());
        // The whole field is cleared, including the plain character typed before the emoji, not
        // just the emoji.
        assertEquals("", idol.getText().toString());
    }

    /** Back leaves at once when nothing is entered, and asks first when there is content. */
    @Test
    public void leavingWithContentAsksFirst() throws Exception {
        login(QQ.NAME);
        CirclePublishActiity empty = Robolectric.buildActivity(CirclePublishActiity.class).setup().get();
        // The action bar's left button is back; with nothing typed, it finishes at once with no
        // dialog.
        empty.findViewById(R.id.rl_actionbar_left).performClick();
        assertTrue(empty.isFinishing());

        CirclePublishActiity publish = Robolectric.buildActivity(CirclePublishActiity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_circle_comment_msg)).setText("写了一半");
        publish.findViewById(R.id.rl_actionbar_left).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您有未发布的内容，退出后将不再保存，确定退出吗？", dialogMessage());
        // The negative button keeps the screen open; idle runs any work the click posted before
        // finishing is checked.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(publish.isFinishing());
        publish.findViewById(R.id.rl_actionbar_left).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(publish.isFinishing());
    }

    /**
     * Checks that the newest dialog shows the shared validation message, then dismisses it so the
     * next commit in the test raises a fresh dialog.
     */
    private static void assertError() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的信息有误或未添加专属爱豆，请返回修改！", dialogMessage());
        dialog.dismiss();
    }

    /** The popup of the latest search, once shown. */
    private static RecyclerView suggestions() throws InterruptedException {
        // The popup opens after typing, so this waits until the latest popup exists and is
        // showing.
        waitFor(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        });
        // Idling lets the list lay out its rows, so callers can use getChildAt right away.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_circle_idol);
    }

    /** Taps a picture box and picks a photo: CropImage asks the system picker, crops and hands it back. */
    private static void pickImage(CirclePublishActiity publish, int box) throws Exception {
        // Writes a 1600x1200 PNG to the cache dir; the picker result later points at this file,
        // and the size check on upload relies on this size.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tapping a box starts the crop activity for a result; its intent is kept so the crop
        // result can be routed back to it.
        publish.findViewById(box).performClick();
        Intent cropIntent = shadowOf(publish).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The crop activity first asks the system picker for an image, and the photo's file Uri is
        // given back as that picker's OK result.
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop activity's own result code and intent are then handed to the publish screen,
        // which fills the tapped box.
        shadowOf(publish).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }
}
