// Stand-in for the Getui push SDK (com.igexin.sdk): no push server is reached. initialize gives this
// install a client id, and once the intent service is registered too it is started with that id,
// so its onReceiveClientId runs. bindAlias keeps the alias and logs it. No message ever arrives.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

public class PushManager {

    private static final PushManager instance = new PushManager();

    private Context context;
    private String clientId;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> pushService) {
        this.context = context.getApplicationContext();
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        sendClientId();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.intentService = service;
        sendClientId();
    }

    public void bindAlias(Context context, String alias) {
        Log.i("PushManager", "bindAlias " + alias);
    }

    private void sendClientId() {
        if (context == null || intentService == null) {
            return;
        }
        context.startService(new Intent(context, intentService)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }
}
