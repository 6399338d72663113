/*
 * Shows one paged idol ranking list: monthly, yearly, or the idols the user supports, chosen by
 * listType. getInstance puts the list type and idol id into the arguments, and initView reads them
 * back and configures the adapter. requestData resets the page and replaces the list, while
 * requestMoreData keeps the page and appends. Both go through loadPageData, which chooses the API
 * from listType. Idol rank change events trigger a silent reload.
 */
package com.veldero.idollove.business.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.RankApi;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.rank.IdolListInfo;
import com.veldero.idollove.business.view.adapter.RankListAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;

public class RankListFragment extends BaseFragment {

    private RecyclerView listView;
    private RankListAdapter adapter;
    /**
     * Filled in initView with "0" to "29".
     */
    private String[] data = new String[30];
    private int listType = 0;//0:月排行,1:年排行,2:我支持的偶像
    private String mIdolId;

    /**
     * Arguments are the only way listType and idolId reach the fragment, so instances should come
     * from this factory; initView calls getArguments() without a null check.
     */
    public static RankListFragment getInstance(int listType, String idolId) {
        RankListFragment instace = new RankListFragment();
        Bundle arg = new Bundle();
        arg.putInt("listType", listType);
        arg.putString("idolId", idolId);
        instace.setArguments(arg);
        return instace;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initListener();
    }

    private void initView() {
        for (int i = 0; i < data.length; i++) {
            data[i] = String.valueOf(i);
        }
        dataLayout.setEnableRefresh(true);
        dataLayout.setEnableLoadMore(true);
        listView = finid(R.id.rv_rank_List);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        adapter = new RankListAdapter(mActivity);
        adapter.setHud(mLoadingHud);
        listView.setAdapter(adapter);
        listType = getArguments().getInt("listType");
        mIdolId = getArguments().getString("idolId");
        // The "my support" list hides the rank column. The month and year lists show it.
        adapter.setShowRank(listType != StateConstant.RANK_TYPE_MY_SUPPORT);
        adapter.setRankType(listType);
    }

    private void initListener() {
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                // Only an idol rank change reloads this list, silently.
                if (info.action == StateConstant.MSG_ACTION_RANK_CHANGE_IDOL) {
                    requestData(false);
                }
            }
        });
    }

    /**
     * Any message ends both the refresh and load-more animations, whatever its contents.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dataLayout.finishRefresh();
            dataLayout.finishLoadMore();
        }
    };

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // Starting again from page 0 makes a refresh reload the first page, and onResult then
        // replaces the adapter contents instead of appending.
        loadPage = 0;//重新定义页数
        loadPageData(showLoading, true);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        // isRefresh is false, so the next page is appended using the current getLoadPage value.
        loadPageData(false, false);
    }

    /**
     * 请求列表数据
     * isRefresh 为区分上拉加载还是下拉刷新
     */
    private void loadPageData(boolean showLoading, boolean isRefresh) {
        // The month and year lists are fetched per idol. With a null or empty id, a toast is shown
        // and no request is made.
        if (listType != StateConstant.RANK_TYPE_MY_SUPPORT) {//月排行和年排行需要偶像id
            if (TextUtils.isEmpty(mIdolId)) {
                ToastUtil.show("未获取到信息");
                return;
            }
        }
        // The callback captures isRefresh, so each request remembers whether it should replace or
        // append the rows it gets back.
        ServerCallBack callBack = new ServerCallBack<IdolListInfo>(showLoading ? mLoadingHud : null, true) {
            @Override
            public void onResult(IdolListInfo info) {
                // info.end tells the base class whether more pages remain.
                setPageEnd(info.end);
                if (info.myidols != null) {
                    // The "my support" endpoint returns its rows in myidols. Copying them into
                    // idols lets the adapter read a single field for every list type.
                    info.idols = info.myidols;//将myidols转为idols
                }
                if (isRefresh) {
                    adapter.setRankInfo(info);
                } else {
                    adapter.addRankInfo(info);
                }
            }

            @Override
            public void onResponse(IdolListInfo info) {
                super.onResponse(info);
                finishedPullLoad();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                finishedPullLoad();
            }
        };
        // The "my support" request ignores the page and the idol id. A listType matching none of
        // the three constants sends no request.
        if (listType == StateConstant.RANK_TYPE_MONTH) {
            RankApi.getInstance()
                    .getMonthRankList(mIdolId, getLoadPage(), callBack);
        } else if (listType == StateConstant.RANK_TYPE_YEAR) {
            RankApi.getInstance()
                    .getYearRankList(mIdolId, getLoadPage(), callBack);
        } else if (listType == StateConstant.RANK_TYPE_MY_SUPPORT) {
            UserApi.getInstance()
                    .getMySupportIdols(callBack);
        }
    }

    @Override
    protected int setPageViewById() {
        return R.layout.fragment_rank_list;
    }
}
