// Stand-in for Baidu mobile stats (com.baidu.mobstat): no statistics are collected, every call does
// nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void autoTrace(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }
}
