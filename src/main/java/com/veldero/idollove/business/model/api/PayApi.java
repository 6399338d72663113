/*
 * Wraps the payment endpoints: fetching recharge options, requesting a prepay order from the
 * Alipay or WeChat Pay endpoint, and querying an order after payment. Each call that takes an id
 * checks it first; if it is missing, it shows a toast instead of sending anything. Otherwise it
 * posts the id with the fixed device ip from Conskey through the inherited doPost.
 */
package com.veldero.idollove.business.model.api;

import android.text.TextUtils;

import com.veldero.idollove.business.model.api.common.BaseNetWork;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.pay.AliPayInfo;
import com.veldero.idollove.business.model.entities.pay.PayInfo;
import com.veldero.idollove.business.model.entities.pay.PayResultInfo;
import com.veldero.idollove.business.model.entities.pay.WXPayInfo;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.Conskey;

import java.util.HashMap;
import java.util.Map;

public class PayApi extends BaseNetWork {

    /**
     * Created eagerly during class initialisation, which the JVM runs once, so getInstance needs
     * no locking.
     */
    private static PayApi instance = new PayApi();

    private PayApi() {}

    public static PayApi getInstance() {
        return instance;
    }


    public void getPayInfo(ServerCallBack<PayInfo> callBack) {
        String url = "http://api.example/idol/rechargeinfo";

        doGet(url, PayInfo.class, callBack);
    }

    /**
     * An empty goodsid shows a toast and returns without a request, so callBack is never invoked
     * and receives no error either.
     */
    public void getAliPrePay(String goodsid, ServerCallBack<AliPayInfo> callBack) {
        String url = "http://api.example/idol/pay/zfbprepay";
        if (TextUtils.isEmpty(goodsid)) {
            ToastUtil.show("未获取到id");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("goodsid", goodsid);
        params.put("deviceip", Conskey.IP_ADDRESS_VIRTUAL);
        doPost(url, params, AliPayInfo.class, callBack);
    }

    /**
     * Mirrors getAliPrePay, but targets the WeChat prepay URL and decodes a WXPayInfo.
     */
    public void getWechatPrePay(String goodsid, ServerCallBack<WXPayInfo> callBack) {
        String url = "http://api.example/idol/pay/wxprepay";
        if (TextUtils.isEmpty(goodsid)) {
            ToastUtil.show("未获取到id");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("goodsid", goodsid);
        params.put("deviceip", Conskey.IP_ADDRESS_VIRTUAL);
        doPost(url, params, WXPayInfo.class, callBack);
    }

    /**
     * isWechat picks the order-query endpoint; for example, (false, "A1", cb) posts orderid=A1 to
     * the zfborderquery URL. The URL is chosen before the id check, but nothing is sent when
     * orderId is empty.
     */
    public void postPaySuccess(boolean isWechat, String orderId, ServerCallBack<PayResultInfo> callBack) {
        String url = isWechat? "http://api.example/idol/pay/wxorderquery" : "http://api.example/idol/pay/zfborderquery";
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.show("未获取到id");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        params.put("deviceip", Conskey.IP_ADDRESS_VIRTUAL);
        doPost(url, params, PayResultInfo.class, callBack);
    }




}
