/*
 * Performs synchronous startup setup for the Application. initConfig hands the application to
 * AppContext first, then configures logging, local DAOs, the toast context, server API singletons,
 * statistics, push, crash and upgrade reporting, sharing, pull-to-refresh texts and ad settings in
 * that order. Each step writes into a singleton or static field, so initConfig has to run early,
 * before code that reads them.
 */
package com.veldero.idollove.app;

import android.app.Application;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AppActivity;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.ActivityApi;
import com.veldero.idollove.business.model.api.AppApi;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.PayApi;
import com.veldero.idollove.business.model.api.RankApi;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.dao.AppDao;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.push.MyPushIntentService;
import com.veldero.idollove.business.model.push.MyPushService;
import com.veldero.idollove.business.view.activity.MainActivity;
import com.veldero.idollove.common.utils.ToastUtil;

public class SyncAppInitHelper {

    private Application mContext;

    public SyncAppInitHelper(Application context){
        this.mContext = context;
    }

    public void initConfig(){
        // Goes first because other singletons, such as FirstPageInitHelper, read their context
        // from AppContext.
        AppContext.getInstance().init(mContext);

        initLog();
        initLog();
        initLocalDao();
        initToast();
        initServerApi();
        initBaiduStat();
        initPush();

        initBugly();

        initShareSDK();
        initRefreshLayoutText();
        initBaiduAD();
    }

    private void initLog(){
        // Log output is switched off entirely, and one app-wide tag is set for log lines.
        LogUtils.getConfig().setLogSwitch(false);
        LogUtils.getConfig().setGlobalTag("IdolLove");
    }


    private void initLocalDao(){
        AppDao.getInstance().init(mContext);
        UserDao.getInstance().init(mContext);
    }

    private void initToast(){
        // ToastUtil keeps its context in a public static field, so the application context is
        // stored there rather than a shorter-lived one.
        ToastUtil.mContext = mContext.getApplicationContext();
    }

    private void initServerApi(){
        // Each API singleton is given the application context, which lives as long as the process.
        UserApi.getInstance().init(mContext.getApplicationContext());
        RankApi.getInstance().init(mContext.getApplicationContext());
        ActivityApi.getInstance().init(mContext.getApplicationContext());
        AppApi.getInstance().init(mContext.getApplicationContext());
        PayApi.getInstance().init(mContext.getApplicationContext());
        CircleApi.getInstance().init(mContext.getApplicationContext());
    }


    private void initBaiduStat(){
        StatService.autoTrace(mContext);
    }

    private void initPush(){
        // The push SDK is started with the app's own service class, then MyPushIntentService is
        // registered with it.
        PushManager.getInstance().initialize(mContext.getApplicationContext(), MyPushService.class);
        PushManager.getInstance().registerPushIntentService(mContext.getApplicationContext(), MyPushIntentService.class);
    }

    private void initBugly(){
        // Upgrade settings are assigned before Bugly.init so that init sees them: upgrade prompts
        // are limited to MainActivity, upgrade notifications are on and hotfix is off.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Beta.enableNotification = true;
        Beta.enableHotfix = false;

        // The app id comes from string resources, and the final false turns the SDK's debug mode
        // off.
        Bugly.init(mContext.getApplicationContext(), mContext.getResources().getString(R.string.BuglyAppId), false);
    }

    private void initShareSDK(){
        MobSDK.init(mContext);
    }

    private void initRefreshLayoutText(){
        // These static fields hold the texts that ClassicsHeader and ClassicsFooter views use, so
        // this must run before those views are created, and the texts then follow the app's
        // localized resources.
        ClassicsHeader.REFRESH_HEADER_PULLING = mContext.getString(R.string.srl_header_pulling);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = mContext.getString(R.string.srl_header_refreshing);
        ClassicsHeader.REFRESH_HEADER_LOADING = mContext.getString(R.string.srl_header_loading);
        ClassicsHeader.REFRESH_HEADER_RELEASE = mContext.getString(R.string.srl_header_release);
        ClassicsHeader.REFRESH_HEADER_FINISH = mContext.getString(R.string.srl_header_finish);
        ClassicsHeader.REFRESH_HEADER_FAILED = mContext.getString(R.string.srl_header_failed);
        ClassicsHeader.REFRESH_HEADER_UPDATE = mContext.getString(R.string.srl_header_update);
        ClassicsHeader.REFRESH_HEADER_UPDATE = mContext.getString(R.string.srl_header_update);
        ClassicsHeader.REFRESH_HEADER_SECONDARY = mContext.getString(R.string.srl_header_secondary);


        ClassicsFooter.REFRESH_FOOTER_PULLING = mContext.getString(R.string.srl_footer_pulling);
        ClassicsFooter.REFRESH_FOOTER_RELEASE = mContext.getString(R.string.srl_footer_release);
        ClassicsFooter.REFRESH_FOOTER_LOADING = mContext.getString(R.string.srl_footer_loading);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = mContext.getString(R.string.srl_footer_refreshing);
        ClassicsFooter.REFRESH_FOOTER_FINISH = mContext.getString(R.string.srl_footer_finish);
        ClassicsFooter.REFRESH_FOOTER_FAILED = mContext.getString(R.string.srl_footer_failed);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = mContext.getString(R.string.srl_footer_nothing);
    }


    private void initBaiduAD(){
        // Sets the red action bar theme on the ad SDK's AppActivity and turns on HTTPS support in
        // its ad settings.
        AppActivity.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_RED_THEME);
        AdSettings.setSupportHttps(true);
    }
}
