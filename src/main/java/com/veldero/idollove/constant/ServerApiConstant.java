/*
 * Builds every endpoint by appending a path to URL_RELEASE. Because each value is a compile-time
 * constant string, Java inlines it into the classes that use it, so changing the base or a path
 * takes effect only after those classes are recompiled. Some endpoints share one address, so the
 * constant alone cannot distinguish a list call from a submission call.
 */
package com.veldero.idollove.constant;

/**
 * 接口地址的集合
 */
public class ServerApiConstant {

    /**
     * Must end with a slash, since each path below is appended without a leading one.
     */
    public static final String URL_RELEASE = "http://api.app-server.example/";
    /**
     * A second base address on port 8080; none of the endpoints below are built from it.
     */
    public static final String URL_DEBUG = "http://203.0.113.10:8080/";                      //测试

    public static final String URL_LGOIN = URL_RELEASE + "idol/login";                //正式

    public static final String URL_LGOIN_BY_VISITOR = URL_RELEASE + "idol/guestlogin"; //visitor logon
    public static final String URL_REFRESH_TOKEN = URL_RELEASE+"idol/user/freshtoken"; // 刷新token
    public static final String URL_SEARCH = URL_RELEASE+"idol/query";               //搜索偶像
    public static final String URL_RANK_HEAD_INFO = URL_RELEASE+"idol/home";         //榜单数据
    public static final String URL_BIRTHDAY_RANK_MONTH = URL_RELEASE+"idol/month";
    public static final String URL_BIRTHDAY_RANK_YEAR = URL_RELEASE+"idol/year";
    public static final String URL_SUPPORT_IDOL = URL_RELEASE+"idol/user/supportidol";      //偶像打气
    public static final String URL_ACTIVITYS = URL_RELEASE+"idol/activities";           //红包列表
    public static final String URL_SUPPORT = URL_RELEASE+"idol/user/support";                 //打榜
    public static final String URL_SUPPORT_ACTIVITY = URL_RELEASE+"idol/user/supportact";    //红包打榜
    public static final String URL_SEARCH_IDOL = URL_RELEASE+"idol/idol/query";  //搜索偶像是否存在
    public static final String URL_PAY_INFO = URL_RELEASE+"idol/rechargeinfo";          //充值信息
    /**
     * Each payment channel has a pair: a prepay address and an order query address.
     */
    public static final String URL_PAY_ALI_PREPARE = URL_RELEASE+"idol/pay/zfbprepay";    //充值
    public static final String URL_PAY_ALI_SUCCESS = URL_RELEASE+"idol/pay/zfborderquery";    //充值
    public static final String URL_PAY_WECHAT_PREPARE = URL_RELEASE+"idol/pay/wxprepay";  //微信
    public static final String URL_PAY_WECHAT_SUCCESS = URL_RELEASE+"idol/pay/wxorderquery";  //微信
    public static final String URL_MY_IDOLS_ADD = URL_RELEASE+"idol/user/addidol";          //添加偶像
    public static final String URL_MY_IDOLS = URL_RELEASE+"idol/user/idols";                //我的偶像
    public static final String URL_MY_IDOLS_UPDATE = URL_RELEASE+"idol/user/updateidol";   //修改偶像
    public static final String URL_PUSH_SET = URL_RELEASE+"idol/user/updatepushswitch";   //推送开关设置
    public static final String URL_PUSH_INFO = URL_RELEASE+"idol/user/querypushswitch";   //推送开关信息
    public static final String URL_HOT_SEARCH = URL_RELEASE+"idol/hotsearch";   //搜索热点展示
    public static final String URL_USER_SHARE_AWARD = URL_RELEASE+"idol/user/share";   //分享积分
    public static final String URL_USER_SIGN = URL_RELEASE+"idol/user/sign";   //签到积分
    public static final String URL_AD_AWARD = URL_RELEASE+"idol/user/ad";   //看广告积分
    /**
     * Same address as URL_CIRCLE_BLOG_COMMIT; the constant alone does not tell a list call from a
     * submission.
     */
    public static final String URL_CIRCLE_LIST = URL_RELEASE+"idol/circle/blog";   //朋友圈 列表信息
    public static final String URL_CIRCLE_BLOG_COMMIT = URL_RELEASE+"idol/circle/blog";   //提交blog
    /**
     * Same address as URL_CIRCLE_COMMENT_LIST.
     */
    public static final String URL_CIRCLE_COMMENT_COMMIT = URL_RELEASE+"idol/circle/comment";   //评论
    public static final String URL_CIRCLE_LIKE = URL_RELEASE+"idol/circle/like";   //点赞
    public static final String URL_CIRCLE_COMMENT_LIST = URL_RELEASE+"idol/circle/comment";   //评论 list
    /**
     * Same address as URL_CIRCLE_REPLY_COMMIT.
     */
    public static final String URL_CIRCLE_REPLY_LIST = URL_RELEASE+"idol/circle/reply";   //回复 list
    public static final String URL_CIRCLE_REPLY_COMMIT = URL_RELEASE+"idol/circle/reply";  //回复 提交
    public static final String URL_CIRCLE_NOTICE = URL_RELEASE+"idol/circle/notice";   //朋友圈提醒 列表信息
    public static final String URL_CIRCLE_REPORT = URL_RELEASE+"idol/circle/report"; //朋友圈举报
    public static final String URL_EDIT_USER_NAME = URL_RELEASE+"idol/user/updatename"; //更改用户名
    /**
     * Also the prefix of every "idol/user/..." endpoint in this class.
     */
    public static final String URL_USER_INFO = URL_RELEASE+"idol/user"; //用户信息
    public static final String URL_HEART_DESC = URL_RELEASE+"idol/question/heart"; //how to get hearts
    public static final String URL_MY_QUESTION = URL_RELEASE+"idol/question/myqanda"; //my question
    public static final String URL_QUESTION_FEEDBACK = URL_RELEASE+ "idol/question/feedback";
    public static final String URL_QUESTION_DESC = URL_RELEASE+ "idol/question/common";
    public static final String URL_UPLOAD_IMG = URL_RELEASE+"idol/user/updateavatar"; //上传头像
    public static final String URL_ACTIVITY_DETAIL = URL_RELEASE+"idol/activity";
    public static final String URL_ACTIVITY_HOME_DIALOG = URL_RELEASE+"idol/user/popclose"; //将弹出框标识为已读，不再弹出

}
