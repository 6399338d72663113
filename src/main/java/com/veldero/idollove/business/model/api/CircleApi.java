/*
 * Wraps the circle endpoints: listing posts, notices, comments and replies, and posting comments,
 * replies, likes, reports and new posts. Six public list methods differ only in the type and range
 * constants from StateConstant and in whether they pass an idol id. All six funnel into the
 * private getCircleListInfo, which builds the query for a GET on the blog URL. commitBlog posts to
 * that same URL, and the comment and reply URLs likewise each serve a paged GET and a POST.
 */
package com.veldero.idollove.business.model.api;

import android.text.TextUtils;

import com.veldero.idollove.business.model.api.common.BaseNetWork;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.circle.CircleCommentListInfo;
import com.veldero.idollove.business.model.entities.circle.CircleLikeInfo;
import com.veldero.idollove.business.model.entities.circle.CircleListInfo;
import com.veldero.idollove.business.model.entities.circle.CircleNoticeListInfo;
import com.veldero.idollove.business.model.entities.circle.CircleRepleyListInfo;
import com.veldero.idollove.business.model.entities.circle.PublishCircleSuccInfo;
import com.veldero.idollove.constant.StateConstant;
import com.ixmenix.net.ROResp;

import java.util.HashMap;
import java.util.Map;

public class CircleApi extends BaseNetWork {

    /**
     * volatile pairs with the double-checked locking below so other threads never see a partly
     * built instance.
     */
    private static volatile CircleApi singleton;

    private CircleApi() {}

    public static CircleApi getInstance() {
        if (singleton == null) {
            synchronized (CircleApi.class) {
                if (singleton == null) {
                    singleton = new CircleApi();
                }
            }
        }
        return singleton;
    }

    /**
     * Lists posts for the "all" type ordered by the time range constant. A null idolId keeps idlid
     * out of the query.
     */
    public void getAllNewInfo(int page, ServerCallBack<CircleListInfo> callBack) {
        getCircleListInfo(StateConstant.CIRCLE_TYPE_QEQUEST_ALL, StateConstant.CIRCLE_TYPE_QEQUEST_TIME, page, null, callBack);
    }

    /**
     * Same as getAllNewInfo, except it uses the heat range constant.
     */
    public void getAllHotInfo(int page, ServerCallBack<CircleListInfo> callBack) {
        getCircleListInfo(StateConstant.CIRCLE_TYPE_QEQUEST_ALL, StateConstant.CIRCLE_TYPE_QEQUEST_HEAT, page, null, callBack);
    }

    public void getIdolNewInfo(int page, ServerCallBack<CircleListInfo> callBack) {
        getCircleListInfo(StateConstant.CIRCLE_TYPE_QEQUEST_IDOL, StateConstant.CIRCLE_TYPE_QEQUEST_TIME, page, null, callBack);
    }

    public void getIdolHotInfo(int page, ServerCallBack<CircleListInfo> callBack) {
        getCircleListInfo(StateConstant.CIRCLE_TYPE_QEQUEST_IDOL, StateConstant.CIRCLE_TYPE_QEQUEST_HEAT, page, null, callBack);
    }

    /**
     * Only the two single-idol variants forward an id. An empty idlId drops the idlid key but
     * still sends the single type.
     */
    public void getSingleNewstIdolInfo(int page, String idlId, ServerCallBack<CircleListInfo> callBack) {
        getCircleListInfo(StateConstant.CIRCLE_TYPE_QEQUEST_SINGLE, StateConstant.CIRCLE_TYPE_QEQUEST_TIME, page, idlId, callBack);
    }

    public void getSingleMostHotIdolInfo(int page, String idlId, ServerCallBack<CircleListInfo> callBack) {
        getCircleListInfo(StateConstant.CIRCLE_TYPE_QEQUEST_SINGLE, StateConstant.CIRCLE_TYPE_QEQUEST_HEAT, page, idlId, callBack);
    }

    public void getNoticeList(int page, ServerCallBack<CircleNoticeListInfo> callBack) {
        String url = "http://api.example/idol/circle/notice";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));

        doGet(url, params, CircleNoticeListInfo.class, callBack);
    }

    /**
     * page is always sent. blogId is put as given, with no empty check, unlike the optional fields
     * in the list helper.
     */
    public void getCircleCommentList(int page, String blogId, ServerCallBack<CircleCommentListInfo> callBack) {
        String url = "http://api.example/idol/circle/comment";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("blogid", blogId);
        doGet(url, params, CircleCommentListInfo.class, callBack);
    }

    public void getCircleReplyList(int page, String commentId, ServerCallBack<CircleRepleyListInfo> callBack) {
        String url = "http://api.example/idol/circle/reply";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("commentid", commentId);
        doGet(url, params, CircleRepleyListInfo.class, callBack);
    }

    /**
     * Posts to the same URL that getCircleCommentList reads with GET. blogId and content are put
     * without checks, so a null argument becomes a null map value.
     */
    public void postCircleComment(String blogId, String content, ServerCallBack<PublishCircleSuccInfo> callBack) {
        String url = "http://api.example/idol/circle/comment";

        Map<String, String> params = new HashMap<>();
        params.put("blogid", blogId);
        params.put("content", content);
        doPost(url, params, PublishCircleSuccInfo.class, callBack);
    }

    /**
     * blogId and commentId together say where the reply belongs; all three values are put without
     * empty checks.
     */
    public void postCircleReply(String blogId, String commentId, String content,
                                ServerCallBack<PublishCircleSuccInfo> callBack) {
        String url = "http://api.example/idol/circle/reply";

        Map<String, String> params = new HashMap<>();
        params.put("blogid", blogId);
        params.put("commentid", commentId);
        params.put("content", content);
        doPost(url, params, PublishCircleSuccInfo.class, callBack);
    }

    public void giveLove(String blogid, ServerCallBack<CircleLikeInfo> callBack) {
        String url = "http://api.example/idol/circle/like";

        Map<String, String> params = new HashMap<>();
        params.put("blogid", blogid);
        doPost(url, params, CircleLikeInfo.class, callBack);
    }

    public void report(String blogid, String content, ServerCallBack<ROResp> callBack) {
        String url = "http://api.example/idol/circle/report";

        Map<String, String> params = new HashMap<>();
        params.put("blogid", blogid);
        params.put("content", content);
        doPost(url, params, ROResp.class, callBack);
    }

    /**
     * The caller supplies the whole parameter map, so the caller decides the field names of a new
     * post. The URL is the one getCircleListInfo reads with GET.
     */
    public void commitBlog(Map<String, String> params, ServerCallBack<PublishCircleSuccInfo> callBack) {
        String url = "http://api.example/idol/circle/blog";
        doPost(url, params, PublishCircleSuccInfo.class, callBack);
    }

    /**
     * Builds the shared list query: page is always present, while type, range and idlid are added
     * only when non-empty. For example, getIdolHotInfo(2, cb) produces page=2 plus the idol type
     * and heat range constants, with no idlid.
     */
    private void getCircleListInfo(String type, String range, int page, String idolId, ServerCallBack<CircleListInfo> callBack) {
        String url = "http://api.example/idol/circle/blog";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        if (!TextUtils.isEmpty(range)) {
            params.put("range", range);
        }

        if (!TextUtils.isEmpty(idolId)) {
            params.put("idlid", idolId);
        }

        doGet(url, params, CircleListInfo.class, callBack);
    }

}
