/*
 * User profile response. Its scalar fields, coin amounts and counts included, are strings that
 * start empty rather than null.
 */
package com.veldero.idollove.business.model.entities.user;

import com.ixmenix.net.ROResp;

/**
 * Desc: 用户资料实体
 */

public class ProfileInfo extends ROResp {
    /**
     * Has no default, so it stays null unless set.
     */
    public FavoriteIdolInfo myfavorinfo;//最爱偶像信息
    /**
     * 用户id
     */
    public String userid = "";
    /**
     * 用户名
     */
    public String username = "";
    /**
     * 帐号币余额
     */
    public String blance = "";

    /**
     * 永久币
     */
    public String permanent = "";
    /**
     * 临时币
     */
    public String temporary = "";
    /**
     * 消费额度
     */
    public String cost = "";
    /**
     * 我的最爱偶像id
     */
    public String myfavor = "";

    /**
     * 我的偶像数量
     */
    public String myidol = "";
    /**
     * 我的支持数量
     */
    public String mysupport = "";
    /**
     * 用户头像
     */
    public String avatar = "";
}
