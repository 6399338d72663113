/*
 * Starts IndexActivity as the launcher would and checks where it routes. Without a stored login,
 * the permission dialog's accept leads to a runtime request; answering it as granted finishes the
 * index screen and opens login. With a stored visitor token, the token is replaced by a new one
 * and main opens. Each test prints the screen it reached.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.user.LoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app starts as Android starts it (its Application, then IndexActivity) and routes by the
 * stored login. Run alone, it says which screen came up.
 */
public class StartTest extends AppTestBase {

    /**
     * assertArrayEquals is order-sensitive, so these must match the request's order exactly.
     */
    private static final String[] LAUNCH_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void withoutLoginAsksPermissionsThenShowsLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // The latest dialog is the permission explanation; accepting it starts the request.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The platform sends a permission request as an activity intent with the names in this
        // extra.
        assertArrayEquals(LAUNCH_PERMISSIONS, shadowOf(app).getNextStartedActivity()
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));

        shadowOf(app).grantPermissions(LAUNCH_PERMISSIONS);
        // No system dialog answers under Robolectric, so the result goes straight to the fragment
        // tagged "RTPermission". new int[3] is three PERMISSION_GRANTED values, since that
        // constant is 0.
        index.getFragmentManager().findFragmentByTag("RTPermission")
                .onRequestPermissionsResult(1, LAUNCH_PERMISSIONS, new int[3]);
        // Finishing the index screen marks routing as done; the next started activity is then
        // read.
        waitFor(index::isFinishing);

        LoginActivity login = openNext(LoginActivity.class);
        System.out.println("Screen: " + login.getClass().getSimpleName());
    }

    @Test
    public void withStoredLoginRefreshesTokenAndOpensMain() throws Exception {
        // Granted up front so no permission request stops the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LAUNCH_PERMISSIONS);
        // A real visitor login supplies a valid token to store as the saved login.
        LoginInfo visitor = call(cb -> UserApi.getInstance().loginByVisitor(cb));
        UserDao.getInstance().setToken(visitor.token);
        // Kept to detect the refresh: start-up must store a different token.
        String stored = UserDao.getInstance().getToken();

        Robolectric.buildActivity(IndexActivity.class).setup();
        // Both must hold, the token changed and an activity started, before opening it.
        waitFor(() -> !stored.equals(UserDao.getInstance().getToken())
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        MainActivity main = openNext(MainActivity.class);
        System.out.println("Screen: " + main.getClass().getSimpleName());
    }
}
