/*
 * One circle post with author, counts, like state, text and up to two image URLs, plus helpers
 * that read those fields and raise the comment count locally.
 */
package com.veldero.idollove.business.model.entities.circle;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//应援圈动态item项
public class CircleItemInfo implements Serializable {

    public String blogid;//动态id
    public String idolid;//偶像id
    public String userid;//用户id
    public String username;//用户名称
    public String avatar;//用户头像
    public String publishtime;//发表时间
    public String likecnt;//点赞数量
    public String commentcnt;//评论数量
    public int likeflag;//1表示点过赞 0未点赞
    public String content;//文本内容
    public String imgurl1;//图片1
    public String imgurl2;//图片2

    //获取图片url
    public List<String> getImageUrls() {
        // A new list is built on every call; null or empty URLs are skipped, so it holds zero to
        // two entries with imgurl1 first.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(imgurl1))
            list.add(imgurl1);
        if (!TextUtils.isEmpty(imgurl2))
            list.add(imgurl2);
        return list;
    }

    //是否点过赞
    public boolean hasGiveLike() {
        return likeflag == 1;
    }

    //本地评论数加1
    public void addCommentNum() {
        // A null or empty count is left unchanged; otherwise "7" becomes "8", and a non-numeric
        // value makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(commentcnt))
            commentcnt = String.valueOf(Integer.parseInt(commentcnt) + 1);
    }

}
