package com.veldero.idollove.business.model.entities.user;

import com.ixmenix.net.ROResp;

/**
 * Desc: 用户登录返回结果实体
 */

public class LoginInfo extends ROResp {
    /**
     * 用户token
     */
    public String token = "";
    /**
     * 用户id
     */
    public String uid = "";
    /**
     * 本地数据字段：是否是游客登录
     */
    public boolean isVisitor = false;
}
