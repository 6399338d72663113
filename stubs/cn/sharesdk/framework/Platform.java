// Stand-in for ShareSDK (cn.sharesdk.framework): a sign-in and share platform. No platform app is
// reached: showUser signs in at once with this install's account on the platform (an id made once
// and kept in the app's preferences), held in the PlatformDb until removeAccount; a share completes
// at once. The listener is called on the calling thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        SharedPreferences sp = MobSDK.getContext().getSharedPreferences("ShareSDK", Context.MODE_PRIVATE);
        String userId = sp.getString(name, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(name, userId).apply();
        }
        db.userId = userId;
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>());
        }
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /** What to share; no platform app is here to receive it, so share() reports it done. */
    public static class ShareParams {

        public void setShareType(int shareType) {
        }

        public void setText(String text) {
        }

        public void setImageData(Bitmap imageData) {
        }
    }
}
