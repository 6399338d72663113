/*
 * Plays a Baidu feed video ad inside the page and lets the user leave only through a confirmation
 * while it plays. init keeps the screen on, finds the video and skip views, starts loading through
 * BDADManager, and shows the skip label once playback starts. The skip label and the back key
 * share onBackPressed, and the activity lifecycle pauses, resumes and stops the video.
 */
package com.veldero.idollove.business.view.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.mobads.component.FeedPortraitVideoView;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.advertise.manager.BDADManager;

/**
 * Desc: 播放百度广告视频
 */

public class BDADActivity extends BaseActivity {

    private BDADManager bdadManager;
    private FeedPortraitVideoView videoView;
    private TextView skipView;

    @Override
    protected void init() {
        super.init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // finid searches dataLayout, which already holds activity_bdad because BaseActivity
        // inflates the setPageViewById layout before calling init.
        videoView = finid(R.id.video_bdad);
        skipView = finid(R.id.tv_bdad_skip);
        bdadManager = new BDADManager(this, videoView);
        bdadManager.loadAD("YOUR_BAIDU_AD_ID");
        bdadManager.setSkipView(skipView);
        // Playback start makes the skip view visible with its label.
        bdadManager.setOnADPlayStartListener(new BDADManager.OnADPlayStartListener() {
            @Override
            public void onStart() {
                skipView.setVisibility(View.VISIBLE);
                skipView.setText("跳过");
            }
        });
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed gives the skip view the same confirmation dialog as
                // the back key.
                onBackPressed();
            }
        });
    }

    //安卓本身的回调
    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stop();
        }
    }

    /**
     * While the video plays, it is hidden and paused behind a dialog that only its buttons close.
     * Continue restores it, and Close finishes the page.
     */
    @Override
    public void onBackPressed() {
        // Before playback starts or after it ends, back leaves the page normally.
        if (videoView.isPlaying()) {
            videoView.setAlpha(0);
            videoView.pause();
            new AlertDialog.Builder(this.mContext)
                    .setTitle("关闭视频？")
                    .setMessage("您将会失去奖励")
                    .setCancelable(false)
                    .setPositiveButton("继续播放视频", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            videoView.setAlpha(1.0f);
                            videoView.resume();
                        }
                    })
                    .setNegativeButton("关闭视频", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // finish closes the page, and onDestroy then stops the video.
                            finish();
                        }
                    }).show();
            return;

        } else {
            super.onBackPressed();
            return;
        }
    }

    @Override
    protected int setPageViewById() {
        // Supplying a layout id makes BaseActivity inflate this layout into dataLayout, so
        // setPageView is never asked.
        return R.layout.activity_bdad;
    }

}
