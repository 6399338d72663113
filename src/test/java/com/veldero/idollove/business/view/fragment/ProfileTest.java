/*
 * Tests the profile tab: the header with the user's ID and hearts, the menu rows and the screens
 * they start, visitor mode, choosing and cropping an avatar, renaming, and logging out behind a
 * confirmation dialog. The public static helpers log in through a LoginActivity button, open the
 * tab and tap a menu row, and WXPayEntryTest reuses openMenu to reach its screen. Each test starts
 * from openProfile, and the checks poll with waitFor or read Robolectric's records of toasts,
 * dialogs and started activities.
 */
package com.veldero.idollove.business.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.view.activity.HeartHelpActivity;
import com.veldero.idollove.business.view.activity.LoginActivity;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.business.view.activity.MyActivityActivity;
import com.veldero.idollove.business.view.activity.QuestionActivity;
import com.veldero.idollove.business.view.activity.SetActivity;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * The profile tab, and logging out from it. The helpers log in through LoginActivity's buttons and open the tab or a
 * menu row, as the tests of the other profile screens need.
 */
public class ProfileTest extends AppTestBase {

    /** Logs in with LoginActivity's button ("QQ登录" or "立即体验") and opens the profile tab. */
    public static ProfileFragment openProfile(String loginButton) throws Exception {
        MainActivity main = loginWith(loginButton);
        openTab(main, StateConstant.MAIN_INDEX_PROFILE);
        // The fragment is found through BirthdayFragmentTest's tab helper, once openTab has
        // switched MainActivity to the profile index.
        return BirthdayFragmentTest.tab(main, ProfileFragment.class);
    }

    /** Taps menu row `row` of the profile and opens the screen it starts. */
    public static <T extends Activity> T openMenu(String loginButton, int row, Class<T> screen) throws Exception {
        tapRow(openProfile(loginButton), row);
        // The tap starts the screen, and openNext hands back the activity of the given class for
        // it.
        return openNext(screen);
    }

    /** Row 5 is the log-out footer. */
    public static void tapRow(ProfileFragment profile, int row) {
        RecyclerView menus = profile.getView().findViewById(R.id.wrv_profile_menus);
        // The recycler only makes holders for laid-out positions, so the row is scrolled in and
        // the looper idled before its holder is looked up; otherwise
        // findViewHolderForAdapterPosition can return null. Row 5 maps to adapter position 6.
        menus.scrollToPosition(row + 1); // the header is position 0
        shadowOf(Looper.getMainLooper()).idle();
        menus.findViewHolderForAdapterPosition(row + 1).itemView.performClick();
    }

    public static String headerInfo(ProfileFragment profile) {
        // The mobile field carries the ID and heart count, as the header test's expected text
        // shows.
        return ((TextView) profile.getView().findViewById(R.id.tv_profile_mobile)).getText().toString();
    }

    @Test
    public void headerShowsTheUserAndRowsOpenTheirScreens() throws Exception {
        ProfileFragment profile = openProfile("QQ登录");
        // The hearts text only shows once the profile has loaded, so the checks below do not read
        // the defaults.
        waitFor(() -> headerInfo(profile).contains("爱心"));
        String uid = UserDao.getInstance().getUserId();
        // A new account's name is a fixed prefix plus its user ID.
        assertEquals("爱豆粉丝" + uid, ((EditText) profile.getView().findViewById(R.id.et_profile_name)).getText().toString());
        assertEquals("ID：" + uid + "  爱心：50", headerInfo(profile));

        // Menu rows 0 to 4 map in order to these screens; row 5, the log-out footer, is covered by
        // logoutAsksFirst.
        Class<?>[] screens = {HeartHelpActivity.class, MyActivityActivity.class, WXPayEntryActivity.class,
                SetActivity.class, QuestionActivity.class};
        for (int row = 0; row < screens.length; row++) {
            tapRow(profile, row);
            // Each pop takes only the intent from this loop's tap, so one row cannot be mistaken
            // for another.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[row].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void visitorSeesTheLoginButton() throws Exception {
        ProfileFragment profile = openProfile("立即体验");
        View root = profile.getView();
        // A visitor gets a toast asking them to log in, and the header's ID line stays hidden.
        waitFor(() -> "游客请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, root.findViewById(R.id.tv_profile_mobile).getVisibility());

        // tap returns whether a view with that text was found and clicked.
        assertTrue(tap(root, "登录 / 注册"));
        openNext(LoginActivity.class);
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndShown() throws Exception {
        ProfileFragment profile = openProfile("QQ登录");
        ImageView avatar = profile.getView().findViewById(R.id.iv_profile_avatar);
        waitFor(() -> headerInfo(profile).contains("爱心"));
        // The placeholder's width is kept so that the upload's result can be told apart from it
        // later.
        int placeholderWidth = ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth();

        avatar.performClick();
        // Tapping the avatar starts the cropper, and its intent is reused below to route the crop
        // result back to the profile.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        Uri picked = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 200 by 100 PNG is served under the picked content URI, so the cropper has a real image
        // to decode.
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // The cropper starts its own image picker first; answering it with RESULT_OK and the URI
        // is what lets the crop finish.
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(picked));
        // The cropper's result code and intent are forwarded to the profile's activity under the
        // original crop intent, as if the cropper had returned.
        shadowOf(profile.getActivity()).receiveResult(crop, shadowOf(cropper).getResultCode(),
                shadowOf(cropper).getResultIntent());

        // the uploaded image comes back from the server's URL in place of the placeholder
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() != placeholderWidth);
    }

    @Test
    public void renameIsSentWithTheKeyboardAndAFailedOneRestoresTheName() throws Exception {
        ProfileFragment profile = openProfile("QQ登录");
        EditText name = profile.getView().findViewById(R.id.et_profile_name);
        waitFor(() -> name.getText().length() > 0);

        tap(profile.getView(), "修改");
        // Tapping the edit button unlocks the name field, and the keyboard's send action submits
        // it.
        name.setText("星河守护者");
        name.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful rename the field is locked again until the edit button is tapped.
        assertTrue(!name.isEnabled());

        tap(profile.getView(), "修改");
        // A name of spaces counts as empty: the toast shows, and the field gets back the last
        // accepted name instead of keeping the blanks.
        name.setText("   ");
        name.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("星河守护者", name.getText().toString());
    }

    @Test
    public void logoutAsksFirst() throws Exception {
        ProfileFragment profile = openProfile("QQ登录");
        tapRow(profile, 5);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog; peek checks that nothing was started without
        // consuming the record.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tapRow(profile, 5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        openNext(LoginActivity.class);
        // Logging out leaves an empty token in UserDao as well as opening the login screen.
        assertEquals("", UserDao.getInstance().getToken());
    }
}
