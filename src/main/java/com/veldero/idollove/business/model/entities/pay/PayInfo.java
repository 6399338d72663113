/*
 * List of recharge options with a helper that leaves at most one of them checked.
 */
package com.veldero.idollove.business.model.entities.pay;

import com.ixmenix.net.ROResp;

import java.util.List;

//充值信息
public class PayInfo extends ROResp {

    public List<PayItemInfo> goods;

    //选中某一个充值选项
    public void select(int position) {
        if (goods == null) {
            return;
        } else {
            // Checks the item at position and unchecks all others; with four items and position 2,
            // only index 2 ends up checked, while an out-of-range position unchecks everything.
            for (int i = 0; i < goods.size(); i++) {
                if (i == position) {
                    if (!goods.get(i).checked)
                        goods.get(i).checked = true;
                } else {
                    if (goods.get(i).checked)
                        goods.get(i).checked = false;
                }
            }
        }
    }

}
