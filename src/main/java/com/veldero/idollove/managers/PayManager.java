/*
 * Runs a purchase in two server round trips around a payment SDK. A prepay request yields the
 * order id and the SDK parameters, the SDK takes the payment, and sendPaySuccessResult asks the
 * server for that order's result. Alipay's status comes back here on the UI thread. The order id
 * sits in a static field shared by all instances, so a PayManager built elsewhere can query the
 * same order. A successful query shows PayFinishDialog and posts a user-info-change event.
 */
package com.veldero.idollove.managers;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.veldero.idollove.business.model.api.PayApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.pay.AliPayInfo;
import com.veldero.idollove.business.model.entities.pay.PayResultInfo;
import com.veldero.idollove.business.model.entities.pay.WXPayInfo;
import com.veldero.idollove.business.view.widget.PayFinishDialog;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;

import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 支付管理：支付宝、微信下单支付，支付后向服务器查询订单结果
 */
public class PayManager {

    /**
     * 微信的支付结果可能回到新的 WXPayEntryActivity，所以订单号不随实例保存
     */
    private static String orderId;

    private Activity mActivity;
    /**
     * One spinner per manager, built from the activity at construction and handed to every
     * ServerCallBack here.
     */
    private KProgressHUD mLoadingHud;

    public PayManager(Activity activity) {
        mActivity = activity;
        mLoadingHud = HudManager.getHud(activity);
    }

    public void payByAli(String goodsId) {
        PayApi.getInstance().getAliPrePay(goodsId, new ServerCallBack<AliPayInfo>(mLoadingHud) {
            @Override
            public void onResult(final AliPayInfo info) {
                // Stored before paying so the later result query uses this order, and any newer
                // prepay response overwrites it.
                orderId = info.orderid;
                // 支付宝的支付调用会阻塞，需在子线程进行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Blocks this worker thread until the Alipay flow ends, then hands the
                        // status back to the UI thread, because onAliPayResult shows toasts and
                        // dialogs.
                        final Map<String, String> result = new PayTask(mActivity).payV2(info.orderinfo, true);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onAliPayResult(result.get("resultStatus"));
                            }
                        });
                    }
                }).start();
            }
        });
    }

    private void onAliPayResult(String resultStatus) {
        // Status codes are compared as strings. A missing resultStatus (null) matches neither
        // constant and lands in the error toast.
        if (String.valueOf(StateConstant.ALIPAY_CODE_SUCCESS).equals(resultStatus)) {
            // 支付成功
            sendPaySuccessResult(false);
        } else if (String.valueOf(StateConstant.ALIPAY_CODE_CANCEL).equals(resultStatus)) {
            // 用户取消
            ToastUtil.show("您已取消支付~");
        } else {
            ToastUtil.show("支付异常，请重试~");
        }
    }

    /**
     * 调起微信支付，结果回调到 WXPayEntryActivity.onResp
     */
    public void payByWX(String goodsId) {
        PayApi.getInstance().getWechatPrePay(goodsId, new ServerCallBack<WXPayInfo>(mLoadingHud) {
            @Override
            public void onResult(WXPayInfo info) {
                orderId = info.orderid;
                PayReq req = new PayReq();
                req.appId = info.appid;
                req.partnerId = info.partnerid;
                req.prepayId = info.prepayid;
                // An empty package from the server falls back to Sign=WXPay.
                req.packageValue = TextUtils.isEmpty(info.packageX) ? "Sign=WXPay" : info.packageX;
                req.nonceStr = info.noncestr;
                req.timeStamp = info.timestamp;
                req.sign = info.sign;
                WXApiManager.getInstance().getWechatApi().sendReq(req);
            }
        });
    }

    /**
     * 向服务器查询订单：已支付则展示充值结果；未支付时服务器返回的提示由 ServerCallBack 展示
     */
    public void sendPaySuccessResult(boolean isWechat) {
        // Uses whatever the static orderId holds, so it must run after a prepay response has set
        // it; before that it sends null.
        PayApi.getInstance().postPaySuccess(isWechat, orderId, new ServerCallBack<PayResultInfo>(mLoadingHud) {
            @Override
            public void onResult(PayResultInfo info) {
                PayFinishDialog dialog = new PayFinishDialog(mActivity);
                dialog.setHeartNum(info.heartcount, info.userheart);
                dialog.show();
                // Posted after the dialog is shown, so subscribers learn that the user's info
                // changed.
                EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
            }
        });
    }
}
