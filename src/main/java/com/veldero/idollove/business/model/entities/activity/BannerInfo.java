/*
 * Plain holder for an activity id, type and url, each defaulting empty.
 */
package com.veldero.idollove.business.model.entities.activity;

public class BannerInfo {
    public String activityid = "";
    public String type = "";
    public String url = "";
}
