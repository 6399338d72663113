/*
 * Wraps the ranking and search endpoints in a lazily built singleton. Header calls fetch a
 * RankInfo with no parameters; paged list calls send idoltype and page. The year header and the
 * year list share one URL and differ only in those parameters. Search calls send their term when
 * it is non-empty and otherwise go out with an empty map.
 */
package com.veldero.idollove.business.model.api;

import android.text.TextUtils;

import com.veldero.idollove.business.model.api.common.BaseNetWork;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.rank.IdolListInfo;
import com.veldero.idollove.business.model.entities.rank.RankInfo;
import com.veldero.idollove.business.model.entities.search.HotSearchInfo;
import com.veldero.idollove.business.model.entities.search.SearchInfo;

import java.util.HashMap;
import java.util.Map;

public class RankApi extends BaseNetWork {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance
     * across threads.
     */
    private static volatile RankApi singleton;

    public static RankApi getInstance() {
        if (singleton == null) {
            synchronized (RankApi.class) {
                if (singleton == null) {
                    singleton = new RankApi();
                }
            }
        }
        return singleton;
    }

    private RankApi() {}

    /**
     * The birthday header is read from the home URL, with no parameters.
     */
    public void getBirthdayHeadInfo(ServerCallBack<RankInfo> callBack) {
        String url = "http://api.example/idol/home";

        doGet(url, RankInfo.class, callBack);
    }

    /**
     * page travels only with a non-empty idolType. For instance, idolType "" with nextPage 2
     * requests the month URL with an empty map.
     */
    public void getMonthRankList(String idolType, int nextPage, ServerCallBack<IdolListInfo> callBack) {
        String url = "http://api.example/idol/month";
        Map<String ,String> params = new HashMap<>();
        if (!TextUtils.isEmpty(idolType)) {
            params.put("idoltype", idolType);
            params.put("page", String.valueOf(nextPage));
        }

        doGet(url, params, IdolListInfo.class, callBack);
    }

    public void getYearHeadInfo(ServerCallBack<RankInfo> callBack) {
        String url = "http://api.example/idol/year";

        doGet(url, RankInfo.class, callBack);
    }

    /**
     * Shares the year URL with getYearHeadInfo. A non-empty idoltype adds idoltype and page;
     * without it the map stays empty.
     */
    public void getYearRankList(String idoltype, int nextPage, ServerCallBack<IdolListInfo> callBack) {
        String url = "http://api.example/idol/year";
        Map<String ,String> params = new HashMap<>();
        if (!TextUtils.isEmpty(idoltype)) {
            params.put("idoltype", idoltype);
            params.put("page", String.valueOf(nextPage));
        }

        doGet(url, params, IdolListInfo.class, callBack);
    }

    /**
     * An empty keyword still sends the request, just without a keyword field.
     */
    public void search(String keyword, ServerCallBack<SearchInfo> callBack) {
        String url = "http://api.example/idol/query";
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        doGet(url, params, SearchInfo.class, callBack);
    }

    /**
     * Uses the idolname key rather than keyword, and sends page only when a name is given.
     */
    public void searchIdol(String name, int nextPage, ServerCallBack<SearchInfo> callBack) {
        String url = "http://api.example/idol/idol/query";
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("idolname", name);
            params.put("page", String.valueOf(nextPage));
        }
        doGet(url, params, SearchInfo.class, callBack);
    }

    public void getHotInfo(ServerCallBack<HotSearchInfo> callBack) {
        String url = "http://api.example/idol/hotsearch";

        doGet(url, HotSearchInfo.class, callBack);
    }

}
