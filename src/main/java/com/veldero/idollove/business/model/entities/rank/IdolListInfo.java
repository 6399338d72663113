/*
 * One page of idols plus the user's favorite idols, with a last-page flag.
 */
package com.veldero.idollove.business.model.entities.rank;

import com.ixmenix.net.ROResp;

import java.util.List;

//偶像列表
public class IdolListInfo extends ROResp {

    public boolean end = true;//是否是最后一页
    public List<IdolInfo> idols;
    public List<IdolInfo> myidols;//我收藏的偶像

}
