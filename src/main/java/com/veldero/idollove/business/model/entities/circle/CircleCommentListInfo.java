/*
 * One page of comments for a single post, holding the post, its comments and a last-page flag.
 */
package com.veldero.idollove.business.model.entities.circle;

import com.ixmenix.net.ROResp;

import java.util.List;

//应援圈评论列表
public class CircleCommentListInfo extends ROResp {

    public boolean end = true;//是否是可加载的最后一页
    public CircleItemInfo blog;
    public List<CircleCommentInfo> comments;

}
