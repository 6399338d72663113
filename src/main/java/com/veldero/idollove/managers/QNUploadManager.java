/*
 * Uploads one file with the Qiniu SDK to a fixed zone that points at the app's own server host. It
 * names the file with a random key and reports progress, the final image link or a failure to an
 * UploadListener. The host and the choice of HTTP or HTTPS are read from ServerApiManager's base
 * on every upload, so a base set later is picked up. The upload token is built locally by
 * makeToken.
 */
package com.veldero.idollove.managers;

import android.util.Base64;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.veldero.idollove.business.model.dao.UserDao;

import org.json.JSONObject;

import java.io.File;
import java.net.URI;
import java.util.UUID;

/**
 * 七牛表单上传（应援圈图片）。上传地址取自服务器地址（ServerApiManager），图片链接为服务器地址 + "img/" + key。
 * 七牛 SDK 在主线程回调。
 */
public class QNUploadManager {

    private static final QNUploadManager instance = new QNUploadManager();

    /**
     * Runs once, when the class creates its single instance, and sets the SDK's global Config
     * flags.
     */
    private QNUploadManager() {
        // 不记录、不上报 SDK 的上传日志
        Config.isRecord = false;
        Config.isUpload = false;
    }

    public static QNUploadManager getInstance() {
        return instance;
    }

    public void uploadFile(File file, final UploadListener listener) {
        final String base = ServerApiManager.getInstance().getServerBase();
        URI uri = URI.create(base);
        // getPort is -1 when the base names no port. Example: a base on port 8080 gives the host
        // plus :8080, while one with no port gives the bare host.
        String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{host}))
                .useHttps("https".equals(uri.getScheme()))
                .build();
        // Example key: blog_, then the 32 hex digits of a UUID with its dashes removed, then .jpg.
        String key = "blog_" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                listener.onProgress(percent);
            }
        }, null);
        new UploadManager(config).put(file, key, makeToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // Prefers the key the server echoes back and falls back to the generated one;
                    // the link is the base plus img/ plus that key.
                    listener.onSuccess(base + "img/" + response.optString("key", key));
                } else {
                    listener.onFail();
                }
            }
        }, options);
    }

    /**
     * 上传凭证。没有取凭证的接口，按七牛格式 "accessKey:签名:策略" 拼出：accessKey 为登录 token，
     * 签名为固定串，策略为 URL 安全 Base64 的 {"scope","deadline"}（一小时后过期）
     */
    private String makeToken() {
        // The deadline is in seconds: a current time of 1000 s gives 4600.
        String policy = "{\"scope\":\"idollove\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        return UserDao.getInstance().getToken() + ":idollove:"
                + Base64.encodeToString(policy.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public interface UploadListener {
        void onSuccess(String link);

        void onProgress(double progress);

        void onFail();
    }
}
