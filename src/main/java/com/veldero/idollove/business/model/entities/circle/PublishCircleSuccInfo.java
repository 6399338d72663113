/*
 * Response carrying the ids returned after publishing, a comment count and an optional reward.
 */
package com.veldero.idollove.business.model.entities.circle;

import android.text.TextUtils;

import com.ixmenix.net.ROResp;

//发表自己的动态成功
public class PublishCircleSuccInfo extends ROResp {

    public String blogid;//自己的动态id
    public String reward;//如果有 说明获得了应援值
    public String replyid;
    public String commentnum;
    public String commentid;

    /**
     * Same rule as CircleLikeInfo: null, empty or exactly "0" means no reward.
     */
    public boolean hasReward() {
        return !TextUtils.isEmpty(reward) && !reward.equals("0");
    }

}
