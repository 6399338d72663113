/*
 * Declares a service that returns no binder from onBind, so clients cannot bind to it.
 */
package com.veldero.idollove.business.model.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Desc: 个推推送服务
 */

public class MyPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
