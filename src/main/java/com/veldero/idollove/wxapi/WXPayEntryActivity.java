/*
 * Recharge screen that also receives WeChat's callbacks. It shows the server's price options in a
 * three-column grid. The user picks Alipay or WeChat Pay in a dialog, and the chosen goods id goes
 * to PayManager; a free option opens an ad instead. WeChat results arrive through handleIntent in
 * onStart or onNewIntent, which then calls onResp. Only pay responses are acted on, and a success
 * is passed back to PayManager.
 */
package com.veldero.idollove.wxapi;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.advertise.manager.ADManager;
import com.veldero.idollove.business.model.advertise.manager.FullScreenADManager;
import com.veldero.idollove.business.model.api.PayApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.AppDao;
import com.veldero.idollove.business.model.entities.pay.PayInfo;
import com.veldero.idollove.business.view.activity.BDADActivity;
import com.veldero.idollove.business.view.activity.BaseActivity;
import com.veldero.idollove.business.view.adapter.PriceAdapter;
import com.veldero.idollove.business.view.widget.PaySeleDialog;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ActivityWxentryBinding;
import com.veldero.idollove.managers.PayManager;
import com.veldero.idollove.managers.WXApiManager;

/**
 * 微信回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private ActivityWxentryBinding binding;
    private PayManager payManager;
    private ADManager fullScreenManager;
    private PriceAdapter adapter;
    /**
     * Set only when the price request succeeds; the pay dialog reads its goods list using the
     * adapter's current selection as the index.
     */
    private PayInfo payInfo;
    private PaySeleDialog paySeleDialog;

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_wxentry, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setTitle("爱心充值");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start; the launch intent is handled once, then replaced by an empty one
        // that later starts pass to the WeChat API with nothing in it. getWechatApi() is null
        // unless WXApiManager.init() ran first.
        WXApiManager.getInstance().getWechatApi().handleIntent(getIntent(), this);
        setIntent(new Intent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Covers the case where the activity is already running and WeChat delivers its result as
        // a new intent instead of a fresh start.
        WXApiManager.getInstance().getWechatApi().handleIntent(intent, this);
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.rvPay.setLayoutManager(layoutManager);
        adapter = new PriceAdapter(mContext);
        // With no item animator, selection changes redraw the grid without animation.
        binding.rvPay.setItemAnimator(null);
        binding.rvPay.setAdapter(adapter);
    }

    private void initData() {
        payManager = new PayManager(this);
        fullScreenManager = new FullScreenADManager(this);
    }

    private void initListener() {
        binding.setPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPayDialog();
            }
        });
        binding.setFreeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored ad type picks the source: the TT type loads a full-screen ad through
                // FullScreenADManager, and any other type opens BDADActivity.
                if (AppDao.getInstance().getAdType2() == StateConstant.AD_TYPE_TT) {
                    fullScreenManager.loadAD("YOUR_AD_SLOT_ID");
                } else {
                    mContext.startActivity(new Intent(mContext, BDADActivity.class));
                }
            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // The callback is given the loading indicator; on success it keeps the pay info and hands
        // it to the adapter to fill the grid.
        PayApi.getInstance().getPayInfo(new ServerCallBack<PayInfo>(mLoadingHud) {
            @Override
            public void onResult(PayInfo data) {
                payInfo = data;
                adapter.setPayInfo(data);
            }
        });
    }

    private void showPayDialog() {
        // An index of -1 means no price is selected, so the dialog is not opened.
        if (adapter.getCurSeleIndex() == -1) {
            ToastUtil.show("您还未选择充值金额~");
            return;
        }
        paySeleDialog = new PaySeleDialog(mContext);
        paySeleDialog.setOnCommitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is checked again here because this listener runs later, when the
                // dialog's confirm button is pressed.
                if (adapter.getCurSeleIndex() == -1) {
                    ToastUtil.show("请选择支付金额~");
                    return;
                }
                if (!paySeleDialog.isSelectAliPay() && !paySeleDialog.isSelectWechatPay()) {
                    ToastUtil.show("请选择支付方式~");
                    return;
                }
                // Alipay is tested first below, so if both methods report as selected, Alipay is
                // used.
                paySeleDialog.dismiss();
                String goodsId = payInfo.goods.get(adapter.getCurSeleIndex()).goodsid;
                if (paySeleDialog.isSelectAliPay()) {        //阿里支付
                    payManager.payByAli(goodsId);
                } else {//微信支付
                    payManager.payByWX(goodsId);
                }
            }
        });
        paySeleDialog.showDialog();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("支付回调 errorCode = " + baseResp.errCode);
        // Responses of any other type are ignored, and onReq does nothing.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // A success is forwarded to PayManager; a cancel or any other error code only shows a
            // toast.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 支付成功
                payManager.sendPaySuccessResult(true);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // 用户取消
                ToastUtil.show("您已取消支付~");
            } else {
                ToastUtil.show("支付异常，请重试~");
            }
        }
    }
}
