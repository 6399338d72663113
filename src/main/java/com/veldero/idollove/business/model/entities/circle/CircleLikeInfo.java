/*
 * Result of a like action: the new like count, the reward earned and the current like flag.
 */
package com.veldero.idollove.business.model.entities.circle;

import android.text.TextUtils;

import com.ixmenix.net.ROResp;

//点赞信息
public class CircleLikeInfo extends ROResp {

    public String likenum;//点赞数量
    public String reward;//获得的应援值
    public int likeflag;//当前点赞的状态；1表示点过赞 0表示未点赞

    //是否获得了应援值
    public boolean hasReward() {
        // Null, empty or exactly "0" mean no reward, so "00" or "5" would both count as a reward.
        return !TextUtils.isEmpty(reward) && !reward.equals("0");
    }

    public boolean hasGiveLike() {
        return likeflag == 1;
    }

}
