// Stand-in for the Baidu ad SDK (com.baidu.mobads.component): the portrait video view. It shows a
// plain placeholder; play() plays nothing and reports completion on the main looper, held back
// while paused.
package com.baidu.mobads.component;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mobad.feeds.XAdNativeResponse;

public class FeedPortraitVideoView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IFeedPortraitListener listener;
    private boolean playing;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            playing = false;
            if (listener != null) {
                listener.playCompletion();
            }
        }
    };

    public FeedPortraitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * The ad is dropped and the view shows no ad content, unlike the SDK view, which renders the
     * given ad's video.
     */
    public void setAdData(XAdNativeResponse response) {
    }

    public void setFeedPortraitListener(IFeedPortraitListener listener) {
        this.listener = listener;
    }

    public void play() {
        playing = true;
        handler.post(completion);
    }

    public void pause() {
        handler.removeCallbacks(completion);
    }

    public void resume() {
        if (playing) {
            handler.post(completion);
        }
    }

    public void stop() {
        handler.removeCallbacks(completion);
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
