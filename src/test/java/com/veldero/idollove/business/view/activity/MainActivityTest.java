/*
 * Checks that switching main tabs leaves only the tab's own fragment visible, and that the first
 * back press only toasts while the second finishes the activity.
 */
package com.veldero.idollove.business.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.view.fragment.ActivityFragment;
import com.veldero.idollove.business.view.fragment.BirthdayFragment;
import com.veldero.idollove.business.view.fragment.CircleFragment;
import com.veldero.idollove.business.view.fragment.ProfileFragment;
import com.veldero.idollove.business.view.fragment.RankFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The main tabs, and back twice to exit.
 */
public class MainActivityTest extends AppTestBase {

    @Test
    public void eachTabShowsOnlyItsFragmentAndBackTwiceEnds() throws Exception {
        MainActivity main = loginWith("QQ登录");
        assertFalse(UserDao.getInstance().getToken().isEmpty());
        // The array order matches the tab indexes 0 to 4, so pages[index] is the fragment each tab
        // must show.
        Class<?>[] pages = {BirthdayFragment.class, RankFragment.class, ActivityFragment.class,
                CircleFragment.class, ProfileFragment.class};
        // Ending on 0 again checks that coming back to the first tab hides the fragments the other
        // tabs added.
        for (int index : new int[]{0, 1, 2, 3, 4, 0}) {
            openTab(main, index);
            List<Fragment> shown = new ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    shown.add(fragment);
                }
            }
            // The fragment manager keeps fragments from earlier tabs, so exactly one visible
            // fragment shows the others were hidden and not left on screen.
            assertEquals(1, shown.size());
            assertEquals(pages[index], shown.get(0).getClass());
        }

        main.onBackPressed();
        // Idling lets the toast from the first back press be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
