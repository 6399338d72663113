package com.veldero.idollove.constant;

/**
 * 穿山甲广告常量
 */
public class TTADConstant {
    /**
     * 奖励视频
     */
    public static final String REWARD_VIDEO = "YOUR_REWARD_VIDEO_SLOT_ID";

    /**
     * 全屏视频
     */
    public static final String FULL_SCREEN_VIDEO = "YOUR_FULL_SCREEN_VIDEO_SLOT_ID";
}
