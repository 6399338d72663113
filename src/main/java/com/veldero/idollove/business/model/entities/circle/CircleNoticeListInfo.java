/*
 * One page of circle notices with a flag marking the last loadable page.
 */
package com.veldero.idollove.business.model.entities.circle;

import com.ixmenix.net.ROResp;

import java.util.List;

//应援圈通知列表
public class CircleNoticeListInfo extends ROResp {

    public boolean end = true;//是否是可加载的最后一页

    public List<CircleNoticeInfo> notice;//通知列表

}
