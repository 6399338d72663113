/*
 * Favorite idol avatar, id and name, nested in ProfileInfo.myfavorinfo.
 */
package com.veldero.idollove.business.model.entities.user;

public class FavoriteIdolInfo {
    public String idolavatar;
    public String idolid;
    public String idolname;
}
