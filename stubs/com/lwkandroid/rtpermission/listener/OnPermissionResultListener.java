/*
 * Stand-in for RTPermission's result listener
 * (com.lwkandroid.rtpermission.listener.OnPermissionResultListener), spelled as the library spells it.
 */
package com.lwkandroid.rtpermission.listener;

public interface OnPermissionResultListener {
    void onAllGranted(String[] allPermissions);

    void onDeined(String[] deniedPermissions);
}
