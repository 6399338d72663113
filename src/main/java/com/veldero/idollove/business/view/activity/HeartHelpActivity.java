/*
 * Shows the page explaining how to earn hearts. Three bound buttons lead to an ad, the share sheet
 * or WXPayEntryActivity, and the page text comes from a server request. setPageView creates the
 * binding that the later steps write to. init builds the share and full-screen ad helpers before
 * initListener, so the click handlers can use them. requestData fills the binding's model when the
 * server answers.
 */
package com.veldero.idollove.business.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.advertise.manager.ADManager;
import com.veldero.idollove.business.model.advertise.manager.FullScreenADManager;
import com.veldero.idollove.business.model.api.AppApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.AppDao;
import com.veldero.idollove.business.model.entities.app.HeartDescInfo;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ActivityHeartHelpBinding;
import com.veldero.idollove.managers.ShareManager;
import com.veldero.idollove.wxapi.WXPayEntryActivity;

/**
 * 如何获得爱心
 */
public class HeartHelpActivity extends BaseActivity {

    private ActivityHeartHelpBinding binding;

    // 分享
    private ShareManager shareManager;
    // 全屏广告
    private ADManager fullScreenManager;


    @Override
    protected View setPageView() {
        // Inflated without a parent. The binding is kept in a field because initListener and
        // requestData write listeners and the model into it later.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.activity_heart_help, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setTitle("如何获得爱心");

        // 分享管理者
        shareManager = new ShareManager(this);
        // 全屏广告
        fullScreenManager = new FullScreenADManager(this);
        // 监听
        initListener();
    }

    // ================================= 监听设置事件 =============================================
    // 监听
    private void initListener() {
        // 广告监听
        binding.setAdClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad type stored in AppDao picks the path. AD_TYPE_TT loads a full-screen ad
                // in place through FullScreenADManager; any other value opens BDADActivity
                // instead.
                if (AppDao.getInstance().getAdType1() == StateConstant.AD_TYPE_TT){
                    fullScreenManager.loadAD("YOUR_FULLSCREEN_AD_CODE_ID");
                }else {
                    mContext.startActivity(new Intent(mContext,BDADActivity.class));
                }
            }
        });

        // 分享
        binding.setInviteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareManager.showShareAlert();
            }
        });

        // 电力应援
        binding.setElectricClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, WXPayEntryActivity.class));
            }
        });
    }

    // ================================= 网络请求相关事件 =========================================
    // 接口请求
    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // mLoadingHud is handed to the callback. On a result, the returned HeartDescInfo becomes
        // the layout's model, so the bound views show its values.
        AppApi.getInstance().getHeartDesc(new ServerCallBack<HeartDescInfo>(mLoadingHud) {
            @Override
            public void onResult(HeartDescInfo descInfo) {
                binding.setModel(descInfo);
            }
        });
    }

}
