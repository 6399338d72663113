/*
 * Shows a paged list of activities for one type, read from the fragment arguments. requestData
 * resets the page to 0 and replaces the list. requestMoreData appends the page tracked by
 * BaseFragment, which setPageEnd advances after each response that is not the last. The type "-1"
 * loads the user's supported activities from UserApi, which takes no page. A rank-change event
 * refreshes the list without the HUD.
 */
package com.veldero.idollove.business.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.ActivityApi;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.activity.ActivityListInfo;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.view.activity.ActivityDetailActivity;
import com.veldero.idollove.business.view.adapter.ActivityListAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.interfaces.OnListItemClickListener;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;

public class ActivityListFragment extends BaseFragment {

    public static final String TAG = "活动列表";
    private RecyclerView recyclerView;
    private ActivityListAdapter adapter;

    private String mType;

    /**
     * Set only on refresh; item clicks index into its activities list.
     */
    private ActivityListInfo mListInfo;

    /**
     * The type is stored under "type" in the arguments, and initData reads it back, so instances
     * should come from this factory.
     */
    public static ActivityListFragment getInstance(String type) {
        ActivityListFragment fragment = new ActivityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // initView must come before initListener because the listener is set on the adapter that
        // initView creates.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // The page is reset before loading so a refresh always asks for page 0.
        loadPage = 0;
        loadPageData(showLoading, true);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        // Load-more never shows the HUD and appends instead of replacing.
        loadPageData(false, false);
    }


    private void initView() {
        dataLayout.setEnableRefresh(true);
        dataLayout.setEnableLoadMore(true);

        recyclerView = finid(R.id.rv_activity_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new ActivityListAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        mType = getArguments().getString("type");
    }


    private void initListener() {
        adapter.setItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position is mapped to an activity id and the detail page is opened.
                ActivityDetailActivity.openPage(mActivity, mListInfo.activities.get(position)
                        .activityid);
            }
        });


        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                // An activity rank change triggers a refresh without the loading hud.
                if (info.action == StateConstant.MSG_ACTION_RANK_CHANGE_ACTIVITY) {
                    requestData(false);
                }
            }
        });
    }

    private void loadPageData(boolean showLoading, final boolean isRefresh) {
        // Without a type, no request is sent and only a toast is shown.
        if (TextUtils.isEmpty(mType)) {
            ToastUtil.show("未获取到活动类型");
            return;
        }


        ServerCallBack callback = new ServerCallBack<ActivityListInfo>(showLoading ? mLoadingHud : null) {
            @Override
            public void onResult(ActivityListInfo info) {
                // Example: a refresh loads page 0 and the response has end false, so loadPage
                // becomes 1 and the next load-more asks for page 1; end true leaves the page
                // unchanged.
                setPageEnd(info.end);
                // When supportact is present it replaces activities, so the adapter and the click
                // handler read one field for both sources.
                if (info.supportact != null) {
                    info.activities = info.supportact;
                }

                if (isRefresh) {
                    mListInfo = info;
                    adapter.setListInfo(info);
                } else {
                    adapter.addListInfo(info);
                }
            }

            @Override
            protected void onNecessaryCallback() {
                // The pull indicators are finished from this hook rather than from onResult.
                super.onNecessaryCallback();
                finishedPullLoad();
            }
        };


        // "-1" selects the user's supported activities; any other type is sent to ActivityApi with
        // the current page.
        if (mType.equals("-1")) {
            UserApi.getInstance().getMySupportActivity(callback);
        } else {
            ActivityApi.getInstance().getActivities(mType, getLoadPage(), callback);
        }
    }

    @Override
    protected int setPageViewById() {
        return R.layout.fragment_activity_list;
    }
}
