/*
 * One page of circle data: followed idols, posts, an unread notice count and a last-page flag.
 */
package com.veldero.idollove.business.model.entities.circle;

import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.ixmenix.net.ROResp;

import java.util.List;

//应援圈动态列表
public class CircleListInfo extends ROResp {

    public boolean end = true;//是否是可加载的最后一页
    /**
     * -1 stays here until a response sets a count.
     */
    public int notice = -1;//未读通知数量
    /**
     * Both empty checks treat a null list the same as a list with no elements.
     */
    public boolean isIdolsEmpty() {
        return idols == null || idols.size() == 0;
    }

    public boolean isBlogEmpty() {
        return blogs == null || blogs.size() == 0;
    }

    public List<IdolInfo> idols;
    public List<CircleItemInfo> blogs;

}
