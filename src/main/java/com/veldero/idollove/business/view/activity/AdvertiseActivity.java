/*
 * Page for a full-screen ad. init creates a FullScreenADManager on this activity and starts
 * loading an ad at once. One button loads again with the same id, and the other asks the manager
 * to show what it has. There is no requestData override, so BaseActivity's empty one runs.
 */
package com.veldero.idollove.business.view.activity;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.advertise.manager.ADManager;
import com.veldero.idollove.business.model.advertise.manager.FullScreenADManager;
import com.veldero.idollove.databinding.ActivityAdvertiseBinding;

public class AdvertiseActivity extends BaseActivity {
    private ActivityAdvertiseBinding binding;
    private ADManager fullScreenManager;

    @Override
    protected View setPageView() {
        // BaseActivity calls setPageView twice and adds the second inflated view, which is the one
        // this binding field ends up holding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R
                .layout.activity_advertise, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setTitle("广告页");
        fullScreenManager = new FullScreenADManager(this);
        fullScreenManager.loadAD("YOUR_FULLSCREEN_AD_ID");
        binding.btnFullScreenLoadVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreenManager.loadAD("YOUR_FULLSCREEN_AD_ID");
            }
        });
        binding.btnFullScreenShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreenManager.showAD();
            }
        });
    }
}
