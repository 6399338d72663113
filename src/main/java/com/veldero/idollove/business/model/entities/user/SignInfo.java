/*
 * Sign-in reward response whose amounts are ints, unlike RewardInfo's strings.
 */
package com.veldero.idollove.business.model.entities.user;

import com.ixmenix.net.ROResp;

/**
 * Desc: 签到奖励
 */
public class SignInfo extends ROResp {
    public int reward;
    public int balance;
    public int balancet;//临时币
    public int balancep;//永久币
}
