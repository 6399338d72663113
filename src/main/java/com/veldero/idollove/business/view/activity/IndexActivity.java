/*
 * Launch screen: refreshes the login token, makes sure launch permissions are granted, shows a
 * splash ad, then routes to the main page when a token is stored or to login otherwise. Control
 * runs from onCreate to initPermission, through the dialog and permission request when needed, to
 * initAppLogic. initAppLogic creates the ad loader, arms a delayed fallback message and requests
 * the splash ad. Routing comes from that fallback, from the ad's skip or time-over callbacks, or
 * at once when the SDK returns a null ad; a load success cancels the fallback. Missing either
 * required permission ends the process.
 */
package com.veldero.idollove.business.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.MainThread;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jaeger.library.StatusBarUtil;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.advertise.config.TTAdManagerHolder;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.dao.UserDao;
import com.ixmenix.utils.permission.PermissionUtil;

/**
 * 主入口
 */
public class IndexActivity extends AppCompatActivity {
    public static final String TAG = "IndexActivity";
    /**
     * 开屏广告加载超时时间（毫秒）
     */
    public static final int WAIT_TIME_OUT = 2000;
    /**
     * 开屏广告是否已经加载
     */
    private boolean mHasLoaded;
    /**
     * 需要跳到登录页
     */
    public static final int PAGE_START_LOGIN = 2;
    // 需要跳到主页
    public static final int PAGE_START_MAIN = 1;

    //开屏广告加载发生超时但是SDK没有及时回调结果的时候，做的一层保护。
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setupRouter();
        }
    };
    // 头条广告加载
    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    private Activity mContext;
    // 根据登录状态跳转
    private void setupRouter() {
        // 是否登录过
        if(!TextUtils.isEmpty(UserDao.getInstance().getToken())){
            gotoMainActivity();
        }else{
            gotoLoginPage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        mContext = this;
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red_71), 0);
        // 激活登录状态
        UserApi.getInstance().refreshToken();
        initView();
        initPermission();
    }

    private void initView() {
        mSplashContainer = (FrameLayout)findViewById(R.id.fl_index_ad_container);
    }

    private void initToutiaoAD() {
        // 初始化头条广告
        TTAdManagerHolder.getInstance(this).requestPermissionIfNecessary(this);

        // mTTAdNative must exist before loadSplashAd uses it, which is why initAppLogic calls
        // initToutiaoAD first.
        mTTAdNative = TTAdManagerHolder.getInstance(getApplicationContext()).createAdNative(this);
    }

    /**
     * 权限配置
     * 判断是否需要申请权限
     */
    private void initPermission() {
        if(PermissionUtil.isNeedAskLaunchPermissions(this)){
            showAlert();
        }else{
            // 无需申请权限时直接进行正常的操作
            initAppLogic();
        }
    }

    /**
     * 初始化应用逻辑
     */
    private void initAppLogic() {
        initToutiaoAD();
        // The fallback is armed before the ad request, so a request that never reports success
        // still leads to routing after WAIT_TIME_OUT milliseconds.
        mHandler.sendEmptyMessageDelayed(0,WAIT_TIME_OUT);
        loadSplashAd();
    }

    // 需要申请权限时，先弹窗提示用户，再进行权限申请
    private void showAlert() {
        // The dialog can't be cancelled and has a single button that starts the permission
        // request, so the user can only move forward.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("为了更好的使用【" + getResources().getString(R.string.app_name) +
                        "】的功能，请允许以下权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermission();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void requestPermission() {
        PermissionUtil.askLaunchPermissions(mContext, new OnPermissionResultListener() {
            @Override
            public void onAllGranted(String[] grantedPermissions) {
                // 读写权限、手机信息设备权限
                boolean read_phone_state = false;
                boolean read_external = false;
                // Both READ_PHONE_STATE and READ_EXTERNAL_STORAGE must appear among the granted
                // permissions. If either is missing, even inside onAllGranted, the process exits
                // instead of continuing.
                for (String permission : grantedPermissions) {
                    if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        read_phone_state = true;
                    }
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        read_external = true;
                    }
                }
                // 允许了才可以继续初始化应用逻辑
                if (read_phone_state && read_external) {
                    initAppLogic();
                }else {
                    // 不允许强行退出
                    System.exit(0);
                }
            }

            @Override
            public void onDeined(String[] deniedPermissions) {
                // 不允许强行退出
                System.exit(0);
            }
        });
    }

    // 跳到主页面
    private void gotoMainActivity() {
        // MainActivity.start doesn't clear the task, so finish removes this screen from the back
        // stack.
        MainActivity.start(this);
        finish();
    }

    // 跳到登陆页
    private void gotoLoginPage() {
        // No finish here, because LoginActivity.start clears the task and finishes the Activity
        // passed to it.
        LoginActivity.start(this);
    }

    /**
     * Left empty so back can't leave the launch screen while permissions or the ad are still
     * pending.
     */
    @Override
    public void onBackPressed() {
        // 取消返回键
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_AD_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                // Only logs and marks the state. Routing is left to the pending fallback message.
                Log.d(TAG, "广告请求失败：  code："+code+"  message："+message);
                mHasLoaded = true;
            }

            @Override
            @MainThread
            public void onTimeout() {
                mHasLoaded = true;
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                // Cancels the fallback, so routing now waits for the ad's skip or time-over
                // callback. A null ad routes immediately because no view will call back.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    setupRouter();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Clears the container first so that only this splash view is shown.
                mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        setupRouter();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        setupRouter();
                    }
                });

            }
        }, WAIT_TIME_OUT);
    }

}
