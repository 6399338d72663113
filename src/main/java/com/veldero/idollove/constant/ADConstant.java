/*
 * Holds ad unit ID strings for reward video, full-screen video and BDAD full-screen video ads.
 */
package com.veldero.idollove.constant;

public class ADConstant {

  public static final String REWARD_VIDEO = "YOUR_REWARD_VIDEO_AD_ID";
  public static final String FULL_SCREEN_VIDEO = "YOUR_FULL_SCREEN_VIDEO_AD_ID";
  public static final String BDAD_FULL_SCREEN_VIDEO = "YOUR_BDAD_FULL_SCREEN_VIDEO_AD_ID";

}
