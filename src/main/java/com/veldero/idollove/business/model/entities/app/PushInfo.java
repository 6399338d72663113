/*
 * Response carrying three push switches stored as ints, each starting at 1, with boolean getters
 * that treat only the value 1 as on.
 */
package com.veldero.idollove.business.model.entities.app;

import com.ixmenix.net.ROResp;

//app后台推送信息实体类
public class PushInfo extends ROResp {

    public int switchact = 1;//1活动推送 0关闭
    public int switchgain = 1;//1引导关注推送 0关闭
    public int switchcircle = 1;//1应援圈推送 0关闭

    /**
     * Any value other than 1, such as 0 or 2, reads as false.
     */
    public boolean getSwitchact() {
        return switchact == 1;
    }

    public boolean getSwitchcircle() {
        return switchcircle == 1;
    }

    public boolean getSwitchgain() {
        return switchgain == 1;
    }

}
