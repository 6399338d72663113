/*
 * Alipay payment response holding the order number and the order information string.
 */
package com.veldero.idollove.business.model.entities.pay;

import com.ixmenix.net.ROResp;

//支付宝支付信息
public class AliPayInfo extends ROResp {

    public String orderid;//订单号
    public String orderinfo;//交易信息

}
