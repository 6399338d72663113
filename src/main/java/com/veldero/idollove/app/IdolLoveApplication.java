/*
 * On process start, runs SyncAppInitHelper's initConfig right after the framework's own
 * Application setup.
 */
package com.veldero.idollove.app;

import android.app.Application;

public class IdolLoveApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new SyncAppInitHelper(this).initConfig();
    }
}
