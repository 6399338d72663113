/*
 * Ranking category in response form: an id and a display label, both starting empty.
 */
package com.veldero.idollove.business.model.entities.rank;

import com.ixmenix.net.ROResp;

//榜单分类信息
public class RankClassInfo extends ROResp {

    public String id = "";
    public String chinese = "";

}
