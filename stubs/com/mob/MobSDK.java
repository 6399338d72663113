// Stand-in for the Mob SDK base (com.mob): keeps the application context for the ShareSDK stand-in.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
