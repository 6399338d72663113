package com.veldero.idollove.business.model.entities.home;

//首页弹窗
public class HomePopInfo {

    /**
     * All fields stay null until set; RankInfo needs a non-empty imgurl here.
     */
    public String actid;//活动id
    public String imgurl;//图片地址
    public String poptype;//弹窗类型

}
