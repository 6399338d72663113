package com.veldero.idollove.business.model.entities.user;

/**
 * Desc: 用户操作更新Bean
 */

public class UserUpdateInfo {
    /**
     * Not an ROResp, and every field stays null until assigned.
     */
    public String uid; //用户id
    public String uname; //用户名
    public String avatar; //用户头像
    public String myfavor; //我的最爱
    public String myidols; //我的偶像
    public String mysupport; //我的支持
}
