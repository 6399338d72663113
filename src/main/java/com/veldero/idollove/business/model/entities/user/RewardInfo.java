package com.veldero.idollove.business.model.entities.user;

import com.ixmenix.net.ROResp;

/**
 * Desc: 领取奖励实体
 */

public class RewardInfo extends ROResp {
    /**
     * 奖励币
     */
    public String reward = "";
    /**
     * 总余额
     */
    public String balance = "";

    /**
     * 永久币
     */
    public String balancep = "";
    /**
     * 临时币
     */
    public String balancet = "";
}
