/*
 * One page of replies under a single comment, holding that comment, its replies and a last-page
 * flag.
 */
package com.veldero.idollove.business.model.entities.circle;

import com.ixmenix.net.ROResp;

import java.util.List;

//评论的回复列表
public class CircleRepleyListInfo extends ROResp {

    public boolean end = true;//是否是可加载的最后一页
    public CircleCommentInfo comment;
    public List<CircleCommentInfo> reply;//回复列表

}
