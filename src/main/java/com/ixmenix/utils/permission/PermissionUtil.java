/*
 * Checks and requests, as one group, the phone-state and storage permissions used at launch:
 * isNeedAskLaunchPermissions reports whether any is still missing, and askLaunchPermissions asks
 * for them through RTPermission, which reports the outcome to the given listener.
 */
package com.ixmenix.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;

/**
 * 启动权限：读取手机状态、读写存储
 */
public class PermissionUtil {
    /**
     * Shared by the check and the request, so both always cover the same three permissions.
     */
    private static final String[] LAUNCH_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * true unless every launch permission is already granted.
     */
    public static boolean isNeedAskLaunchPermissions(Activity activity) {
        for (String permission : LAUNCH_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void askLaunchPermissions(Activity activity, OnPermissionResultListener listener) {
        new RTPermission.Builder().permission(LAUNCH_PERMISSIONS).start(activity, listener);
    }
}
