package com.veldero.idollove.business.model.entities.circle;

import android.text.TextUtils;
import com.veldero.idollove.constant.StateConstant;

//应援圈通知信息
public class CircleNoticeInfo {

    public String actionid;//互动id 类型为like的时候 为点赞id；为reply时候，为回复id
    public String blogid;//动态id
    public String commentid;//评论id
    public String action;//互动类型 like点赞 reply 回复
    public String fromuname;//互动来源用户名称
    public String publishtime;//互动时间
    public String content;//互动内容
    public String fromUid;//互动来源用户id
    public int readflag;//是否已读标识 1已读 0 未读

    /**
     * A null or empty action is neither like nor reply; matching is exact and case-sensitive.
     */
    public boolean isLike() {
        return !TextUtils.isEmpty(action) && action.equals(StateConstant.CIRCLE_NOTICE_TYPE_LIKE);
    }

    public boolean isReply() {
        return !TextUtils.isEmpty(action) && action.equals(StateConstant.CIRCLE_NOTICE_TYPE_REPLY);
    }

    /**
     * Only 1 counts as read; any other value is unread.
     */
    public boolean hasRead() {
        return readflag == 1;
    }

}
