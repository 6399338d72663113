/*
 * Response holding two activity lists and an end flag that defaults to true.
 */
package com.veldero.idollove.business.model.entities.activity;

import com.ixmenix.net.ROResp;

import java.util.List;

public class ActivityListInfo extends ROResp {
    public List<ActivityInfo> activities;
    public List<ActivityInfo> supportact;
    public boolean end = true;
}
