package com.veldero.idollove;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.blankj.utilcode.util.Utils;
import com.ixmenix.net.HttpManager;
import com.ixmenix.net.ROResp;
import com.veldero.idollove.app.AppContext;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.view.activity.LoginActivity;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.stubserver.IdolServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import de.greenrobot.event.EventBus;

/**
 * The app as Android starts it (its Application from the manifest), against the stand-in server on
 * loopback. The main looper is paused: waitFor idles it until the condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static IdolServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = IdolServer.start();
        System.setProperty("idollove.server", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("idollove.server");
    }

    /**
     * Each test starts as a new app would: the login UserDao keeps in memory, the screens of earlier
     * tests subscribed to the static EventBus, the activity AppContext last saw and the requests still
     * in HttpManager's queue outlive them, and utilcode's Utils keeps the first test's Application.
     */
    @Before
    public void freshApp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        UserDao.getInstance().clean();
        UserDao.getInstance().setIsVisitor(false);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field top = AppContext.class.getDeclaredField("mTopActivity");
        top.setAccessible(true);
        top.set(AppContext.getInstance(), null);
        Field http = HttpManager.class.getDeclaredField("singleton");
        http.setAccessible(true);
        HttpManager old = (HttpManager) http.get(null);
        if (old != null) {
            queue(old).cancelAll(request -> true);
            queue(old).stop();
            http.set(null, null);
        }
    }

    /** The Volley queue that the app's requests go through. */
    protected static RequestQueue queue(HttpManager manager) throws Exception {
        Field queue = HttpManager.class.getDeclaredField("mQueue");
        queue.setAccessible(true);
        return (RequestQueue) queue.get(manager);
    }

    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Sends one API request and waits for its result. */
    @SuppressWarnings("unchecked")
    protected static <T extends ROResp> T call(Consumer<ServerCallBack<T>> request) throws InterruptedException {
        Object[] result = new Object[1];
        request.accept(new ServerCallBack<T>() {
            @Override
            public void onResult(T response) {
                result[0] = response;
            }
        });
        waitFor(() -> result[0] != null);
        return (T) result[0];
    }

    /** Opens the activity that the last started intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Opens LoginActivity, taps the button showing that text and opens the MainActivity the app starts. */
    public static MainActivity loginWith(String button) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.getWindow().getDecorView(), button);
        waitFor(() -> shadowOf(login.getApplication()).peekNextStartedActivity() != null);
        return openNext(MainActivity.class);
    }

    /** Taps the main screen's bottom tab (0 birthdays ... 4 profile). */
    public static void openTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bncv_main)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under root (root included) showing exactly text, or null. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown TextView under root whose text starts with prefix, or null. */
    public static TextView text(View root, String prefix) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the first text under root that a tap reaches (it or a clickable view around it), then runs what it posted. */
    public static boolean tap(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    v.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
