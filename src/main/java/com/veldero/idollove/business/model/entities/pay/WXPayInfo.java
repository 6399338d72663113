/*
 * WeChat Pay order response: an order id plus app, partner, prepay, package, nonce, timestamp and
 * signature strings.
 */
package com.veldero.idollove.business.model.entities.pay;

import com.ixmenix.net.ROResp;

//微信支付信息
public class WXPayInfo extends ROResp {

    public String orderid;//订单号
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;

}
