// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk): app-wide download reports. The
// placeholder ads offer no app, so nothing calls it here.
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
