/*
 * One recharge option: price, heart count, goods id and whether it is selected.
 */
package com.veldero.idollove.business.model.entities.pay;

//某一项充值选项
public class PayItemInfo {

    public int price;
    public int heartnum;
    public String goodsid;// 商品ID
    public boolean checked;

    public PayItemInfo() {

    }

    /**
     * Leaves goodsid null, and the no-argument constructor leaves every field at its default.
     */
    public PayItemInfo(int price, int heartnum, boolean checked) {
        this.price = price;
        this.heartnum = heartnum;
        this.checked = checked;
    }

}
