/*
 * Serializable idol record with names, avatar, group and vote figures; votes and percent start at
 * 0, while votesstr is a separate string left null.
 */
package com.veldero.idollove.business.model.entities.rank;

import java.io.Serializable;

//偶像信息
public class IdolInfo implements Serializable {

    public String idolid = "";
    public String name = "";
    public String alias = "";
    public String avatar = "";
    public String group = "";
    public float votes = 0f;
    public float percent = 0f;

    public String votesstr;

}
