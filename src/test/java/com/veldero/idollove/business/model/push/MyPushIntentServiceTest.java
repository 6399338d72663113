/*
 * Checks two push paths: the service started at application start-up receives a client id, and
 * signing in binds the user id as the push alias. Both assertions read Robolectric's ShadowLog, so
 * they depend on the exact log tags and message formats.
 */
package com.veldero.idollove.business.model.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.view.fragment.ProfileTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push, through the Getui stand-in. */
public class MyPushIntentServiceTest extends AppTestBase {

    @Test
    public void theClientIdReachesTheIntentService() {
        // the Application registered the service at start; the SDK starts it with the client id
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyPushIntentService.class.getName(), started.getComponent().getClassName());
        // Building the service from the intent the application started, then calling startCommand,
        // runs the client-id path so that it writes its log line.
        Robolectric.buildService(MyPushIntentService.class, started).create().startCommand(0, 1);

        String logged = ShadowLog.getLogsForTag("GTIntentService").get(0).msg;
        // The logged client id must be exactly 32 lowercase hex characters.
        assertTrue(logged, logged.matches("onReceiveClientId -> clientid = [0-9a-f]{32}"));
    }

    @Test
    public void theUserIdIsBoundAsTheAliasAfterLogin() throws Exception {
        // The PushManager tag is empty before login, so the bindAlias entry read afterwards can
        // only come from this login.
        assertTrue(ShadowLog.getLogsForTag("PushManager").isEmpty());
        ProfileTest.openProfile("QQ登录");
        assertEquals("bindAlias " + UserDao.getInstance().getUserId(), ShadowLog.getLogsForTag("PushManager").get(0).msg);
    }
}
