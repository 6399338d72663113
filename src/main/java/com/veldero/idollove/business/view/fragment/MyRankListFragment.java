/*
 * Shows the idols the user supports as a paged list with pull-to-refresh and load-more. A refresh
 * resets the page counter and replaces the adapter's data. Load-more appends to it. Both go
 * through one callback builder, and every response or error ends the pull indicator. A
 * rank-change-idol event reloads from the start without the hud, and visitors make no request.
 */
package com.veldero.idollove.business.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.rank.IdolListInfo;
import com.veldero.idollove.business.view.adapter.MyRankListAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.constant.StateConstant;

public class MyRankListFragment extends BaseFragment {

    private MyRankListAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void init() {
        super.init();
        initView();
        initListener();
    }

    private void initView() {
        dataLayout.setEnableRefresh(true);
        dataLayout.setEnableLoadMore(true);
        recyclerView = finid(R.id.rv_my_rank_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MyRankListAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                if (info.action == StateConstant.MSG_ACTION_RANK_CHANGE_IDOL) {
                    // Reloads from the first page without the hud after the supported idols
                    // change.
                    requestData(false);
                }
            }
        });
    }

    @Override
    protected void requestData(boolean isFirst) {
        super.requestData(isFirst);
        // Visitors send no request; a pull ends at once.
        if (UserDao.getInstance().isVisitor()) {
            finishedPullLoad();
            return;
        }
        // loadPage comes from the base class; setting it to 0 makes a refresh start again from the
        // first page.
        loadPage = 0;
        loadPageData(isFirst, true);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        loadPageData(false, false);
    }

    /**
     * showLoading decides whether the hud is attached; isRefresh decides whether the result
     * replaces the list or is appended to it.
     */
    private void loadPageData(boolean showLoading, boolean isRefresh) {
        ServerCallBack<IdolListInfo> callBack = new ServerCallBack<IdolListInfo>(showLoading ? mLoadingHud : null, true) {

            @Override
            public void onResult(IdolListInfo rankInfo) {
                // The server's end flag is recorded so the base class knows whether more pages
                // remain.
                setPageEnd(rankInfo.end);
                // When myidols is present it is copied into idols, so the adapter can read idols
                // in both cases.
                if (rankInfo.myidols != null) {
                    rankInfo.idols = rankInfo.myidols;
                }

                if (isRefresh) {
                    adapter.setRankInfo(rankInfo);
                } else {
                    adapter.addRankInfo(rankInfo);
                }
            }

            @Override
            public void onResponse(IdolListInfo idolListInfo) {
                // Success and failure both end the pull, so neither a refresh nor a load-more
                // spinner is left running.
                super.onResponse(idolListInfo);
                finishedPullLoad();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                finishedPullLoad();
            }
        };
        UserApi.getInstance().getMySupportIdols(callBack);
    }

    @Override
    protected int setPageViewById() {
        return R.layout.fragment_my_rank_list;
    }

}
