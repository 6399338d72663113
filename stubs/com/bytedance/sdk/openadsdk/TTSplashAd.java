// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk): a splash ad. Its view is a plain
// placeholder; once a listener is set the ad reports shown and then its time over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {

    private final View splashView;

    TTSplashAd(Context context) {
        splashView = new View(context);
        splashView.setBackgroundColor(Color.WHITE);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(splashView, 0);
                listener.onAdTimeOver();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
