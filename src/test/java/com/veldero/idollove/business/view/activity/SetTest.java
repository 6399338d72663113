/*
 * Tests the settings screen from profile menu row 3. The three push switches are read from the
 * server, and each change is saved and read back on a fresh screen. Clearing the cache empties the
 * app's cache folder. switches encodes the switch states as one digit each.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.business.view.fragment.ProfileFragment;
import com.veldero.idollove.business.view.fragment.ProfileTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings (profile menu row 3). */
public class SetTest extends AppTestBase {

    private static final String[] SWITCHES = {"推送最新资讯", "推送圈子动态", "推送免费领爱心提醒"};

    /**
     * Digits follow SWITCHES order, 1 for checked: only the last switch on gives "001".
     */
    private static String switches(View page) {
        StringBuilder on = new StringBuilder();
        for (String name : SWITCHES) {
            on.append(((android.widget.CheckBox) byText(page, name)).isChecked() ? 1 : 0);
        }
        return on.toString();
    }

    @Test
    public void pushSwitchesAreReadFromAndWrittenToTheServer() throws Exception {
        ProfileFragment profile = ProfileTest.openProfile("QQ登录");
        ProfileTest.tapRow(profile, 3);
        View page = openNext(SetActivity.class).findViewById(android.R.id.content);
        // The states load asynchronously; all three start on.
        waitFor(() -> switches(page).equals("111"));

        tap(page, "推送圈子动态");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the latest toast so the next wait cannot pass on the previous success toast.
        ShadowToast.reset();
        tap(page, "推送最新资讯");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two taps turned off the first two switches.
        assertEquals("001", switches(page));

        // A new SetActivity must read "001", so the change has to come back from the server, not
        // from the old screen.
        ProfileTest.tapRow(profile, 3);
        View again = openNext(SetActivity.class).findViewById(android.R.id.content);
        waitFor(() -> switches(again).equals("001"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderThenToasts() throws Exception {
        // A file inside a subfolder, so the clear must remove nested content.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        View page = ProfileTest.openMenu("QQ登录", 3, SetActivity.class).findViewById(android.R.id.content);
        tap(page, "清除缓存");
        assertEquals("清除成功~", ShadowToast.getTextOfLatestToast());
        // No entries at all may remain, the subfolder included.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
    }
}
