/*
 * Groups integer and short string codes by name prefix: message actions, main tab indexes, search
 * origins, rank and circle types, request and notice strings, activity and support-source codes,
 * ad provider types and payment result codes. Values repeat across groups, for example 0 appears
 * in several of them, so a code means something only together with its group.
 */
package com.veldero.idollove.constant;

/**
 * 状态代码的集合
 */
public class StateConstant {

	/**
	 * Message action codes run from 1 to 7 with no duplicates inside this group.
	 */
	public static final int MSG_ACTION_USER_INFO_CHANGE = 1; //用户信息更改
	public static final int MSG_ACTION_RANK_CHANGE_IDOL = 2; //榜单切换偶像
	public static final int MSG_ACTION_RANK_CHANGE_ACTIVITY = 3; //榜单切换 活动榜
	public static final int MSG_ACTION_CIRCLE_NOTIFY = 4; //消息提醒
	public static final int MSG_ACTION_CIRCLE_CHANGED = 5; //朋友圈页面改变
 	public static final int MSG_ACTION_CIRCLE_REPLY_CHANGED = 6; //朋友圈发布评论改变
 	public static final int MSG_ACTION_CIRCLE_NOTICE_REFRESH = 7; //朋友圈底栏提醒 刷新

	/**
	 * Consecutive from 0 to 4, so they can serve directly as zero-based positions.
	 */
	public static final int MAIN_INDEX_HOME = 0;
	public static final int MAIN_INDEX_RANK = 1;
	public static final int MAIN_INDEX_ACTIVITY = 2;
	public static final int MAIN_INDEX_CIRCLE = 3;
	public static final int MAIN_INDEX_PROFILE = 4;

	public static final int SEARCH_FROM_SET_IDOL = 0;
	public static final int SEARCH_FROM_IDOL_SEARCH = 1;


	/**
	 * The month, year and my-support rank types are 0, 1 and 2.
	 */
	public static final int RANK_TYPE_MONTH = 0;
	public static final int RANK_TYPE_YEAR = 1;
	public static final int RANK_TYPE_MY_SUPPORT = 2;

	public static final int CIRCLE_TYPE_ALL = 0;
	public static final int CIRCLE_TYPE_IDOLS = 1;
	public static final int CIRCLE_TYPE_SINGLE_IDOL = 2;

	/**
	 * String forms for circle requests; CIRCLE_TYPE_ALL and CIRCLE_TYPE_IDOLS have matching
	 * integer counterparts above.
	 */
	public static final String CIRCLE_TYPE_QEQUEST_ALL = "ALL";
	public static final String CIRCLE_TYPE_QEQUEST_IDOL = "IDOL";
	public static final String CIRCLE_TYPE_QEQUEST_HEAT = "HEAT";
	public static final String CIRCLE_TYPE_QEQUEST_TIME = "TIME";
	public static final String CIRCLE_TYPE_QEQUEST_SINGLE = "SNGL";

	/**
	 * Notice types are lowercase, unlike the uppercase request strings above.
	 */
	public static final String CIRCLE_NOTICE_TYPE_COMMENT = "comment";
	public static final String CIRCLE_NOTICE_TYPE_REPLY = "reply";
	public static final String CIRCLE_NOTICE_TYPE_LIKE = "like";

	public static final String ACTIVITY_TYPE_NORMAL = "NORM";
	public static final String ACTIVITY_TYPE_NOTICE = "NTCE";

	/**
	 * Four-letter codes that record which list a support action came from.
	 */
	public static final String SUPPORT_FROM_MONTH = "MTOP";
	public static final String SUPPORT_FROM_YEAR = "YTOP";
	public static final String SUPPORT_FROM_ACTIVITY = "ACTY";

	public static final int AD_TYPE_TT = 1;
	public static final int AD_TYPE_BD = 2;

	/**
	 * Compared with the result status returned by Alipay; any other code matches neither constant.
	 */
	public static final int ALIPAY_CODE_SUCCESS  = 9000;
	public static final int ALIPAY_CODE_CANCEL  = 6001;

}
