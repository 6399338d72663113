/*
 * Serializable activity record with empty-string defaults and an availability flag.
 */
package com.veldero.idollove.business.model.entities.activity;

import android.text.TextUtils;

import com.ixmenix.net.ROResp;

import java.io.Serializable;

public class ActivityInfo extends ROResp implements Serializable {
    public String activityid = "";
    public String type = "";
    public String title = "";
    public String imgurl = "";
    public String introduceimg = "";
    public float introduceimgsizeratio;
    public String goal = "";
    public String goalstr = "";
    public String votes = "";
    public String votesstr = "";
    public String heat = "";
    public String starttime = "";
    public String endtime = "";
    public int available = 1;
    public String content = "";

    /**
     * True only when available is 1, which is also the default.
     */
    public boolean inTime() {
        return this.available == 1;
    }

    public String getCurPercent() {
        if (TextUtils.isEmpty(goal) || TextUtils.isEmpty(votes)) {
            return null;
        }

        // Both strings must parse as integers. Example: goal 300 and votes 125 give 125 / 300 *
        // 100 = 41.67, truncated to "41%"; votes at or above goal always give "100%".
        float fGoal = Integer.parseInt(goal);
        float fVotes = Integer.parseInt(votes);
        if (fVotes >= fGoal) {
            return "100%";
        } else {
            int percent = (int) (fVotes / fGoal * 100);
            return percent + "%";
        }
    }
}
