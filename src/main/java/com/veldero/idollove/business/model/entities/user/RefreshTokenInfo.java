/*
 * Token refresh response, carrying the replacement token in newtoken.
 */
package com.veldero.idollove.business.model.entities.user;

import com.ixmenix.net.ROResp;

/**
 * Desc: 刷新token返回的实体
 */
public class RefreshTokenInfo extends ROResp {
    public String newtoken;
}
