package com.veldero.idollove.business.model.entities.circle;

import java.io.Serializable;

//应援圈评论
public class CircleCommentInfo implements Serializable {

    //注意 评论和回复 共用这个对象 有的字段没有 但是不会影响
    public String commentid;//评论id
    public String replyid;//回复id
    public String blogid;//动态id
    public String userid;//用户id
    public String username;//用户名称
    public String avatar;//用户头像
    public String publishtime;//评论或回复时间
    public String content;//评论或回复内容
    /**
     * Kept as a string; a field that a comment or reply lacks stays null.
     */
    public String replycnt;//评论或回复的回复数

}
