/*
 * Shows a short-duration toast with the given message on behalf of the ad code.
 */
package com.veldero.idollove.business.model.advertise.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 广告相关的提示
 */
public class TToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
