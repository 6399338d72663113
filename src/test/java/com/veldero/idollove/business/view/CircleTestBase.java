package com.veldero.idollove.business.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.entities.circle.PublishCircleSuccInfo;
import com.veldero.idollove.business.model.entities.user.LoginInfo;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.managers.UserManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * Circle tests: sign-in on a platform as LoginActivity does it, the server calls that set up posts,
 * and finding and pulling the views of the circle screens.
 */
public abstract class CircleTestBase extends AppTestBase {

    /** Signs in with the platform's account (ShareSDK stand-in), as LoginActivity does; Main is started. */
    protected static void login(String platformName) throws InterruptedException {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(null);
        platform.showUser(null);
        LoginInfo info = call(cb -> UserApi.getInstance().login(platform.getDb().getUserId(), platformName, cb));
        UserManager.getInstance().setLoginResultLogic(RuntimeEnvironment.getApplication(), info);
    }

    /** Opens the MainActivity the login started, on its circle tab. */
    protected static MainActivity openCircleTab() throws InterruptedException {
        MainActivity main = openNext(MainActivity.class);
        openTab(main, StateConstant.MAIN_INDEX_CIRCLE);
        return main;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Publishes a post (text, then image links) as the signed-in user; answers its blogid. */
    protected static String post(String idolId, String content, String... images) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("idolid", idolId);
        params.put("content", content);
        for (int i = 0; i < images.length; i++) {
            params.put("imgurl" + (i + 1), images[i]);
        }
        PublishCircleSuccInfo info = call(cb -> CircleApi.getInstance().commitBlog(params, cb));
        return info.blogid;
    }

    /** The first fragment of the given type in the tree under fm. */
    protected static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String content(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_item_circle_msg)).getText().toString();
    }

    /** The message of the dialog shown last (such as a reward's), or null. */
    protected static String dialogMessage() {
        Dialog last = ShadowDialog.getLatestDialog();
        TextView message = last == null ? null : last.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static RecyclerView posts(Fragment list) {
        return list.getView().findViewById(R.id.rv_typed_circle_list);
    }

    /** The view of the row at position, laid out. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag of dy pixels on a refresh layout: down pulls to refresh, up loads more. */
    protected static void pull(View refreshLayout, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f, y = dy > 0 ? 1 : refreshLayout.getHeight() - 1;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x, y + dy * Math.min(i, 2) / 2f, 0));
        }
    }
}
