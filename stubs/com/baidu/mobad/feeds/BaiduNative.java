// Stand-in for the Baidu ad SDK (com.baidu.mobad.feeds): a native ad request. Every request loads
// one placeholder ad at once; the result is posted on the main looper.
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNative {

    private final FeedLpCloseListener listener;

    public BaiduNative(Context context, String adPlaceId, FeedLpCloseListener listener) {
        this.listener = listener;
    }

    public void makeRequest(RequestParameters parameters) {
        final List<NativeResponse> ads = new ArrayList<>();
        ads.add(new XAdNativeResponse());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeLoad(ads);
            }
        });
    }

    public interface FeedLpCloseListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(NativeErrorCode code);

        void onLpClosed();
    }
}
