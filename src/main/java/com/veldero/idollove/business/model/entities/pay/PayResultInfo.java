/*
 * Payment result response with four string fields for heart counts, amount and code, each starting
 * empty.
 */
package com.veldero.idollove.business.model.entities.pay;

import com.ixmenix.net.ROResp;

//支付结果
public class PayResultInfo extends ROResp {

    public String heartcount = "";
    public String userheart = "";
    public String payamt = "";
    public String paycode = "";

}
