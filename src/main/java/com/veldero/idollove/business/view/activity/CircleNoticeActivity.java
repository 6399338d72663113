/*
 * Shows the user's circle notifications in a paged list with pull-to-refresh and load-more. The
 * base class calls requestData for a refresh and requestMoreData for the next page. Both go to
 * loadPageData, which fetches the page given by getLoadPage. A refresh replaces the adapter
 * contents and load-more appends to them, while an empty page only shows a toast.
 */
package com.veldero.idollove.business.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.circle.CircleNoticeListInfo;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.view.adapter.CircleNoticeAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.databinding.ActivityCircleNoticeBinding;

/**
 * 圈子通知界面
 */

public class CircleNoticeActivity extends BaseActivity {

    private ActivityCircleNoticeBinding binding;
    private CircleNoticeAdapter adapter;

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_circle_notice, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initListener();
    }

    private void initView() {
        setTitle("圈子通知");

        binding.rvCircleNotify.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CircleNoticeAdapter(mContext);
        binding.rvCircleNotify.setAdapter(adapter);

        dataLayout.setEnableRefresh(true);
        dataLayout.setEnableLoadMore(true);
    }

    private void initListener(){
        // The registered callback ignores every event, so no broadcast reloads this list; only the
        // user's pull actions do.
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo eventInfo) {

            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        loadPageData(showLoading, true);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        loadPageData(false, false);
    }

    private void loadPageData(boolean isShowHud, boolean isRefresh) {
        // A null hud is passed for load-more and silent refreshes, so only a requested loading
        // state shows mLoadingHud.
        CircleApi.getInstance().getNoticeList(getLoadPage(), new ServerCallBack<CircleNoticeListInfo>(isShowHud ? mLoadingHud : null) {
            @Override
            public void onResult(CircleNoticeListInfo entity) {
                // The end flag is recorded before the empty check, so an empty last page still
                // marks the list as finished.
                setPageEnd(entity.end);
                // An empty page shows a toast; on refresh it also clears the old notices. The same
                // toast appears when a later page is empty.
                if (entity.notice == null || entity.notice.size() == 0) {
                    ToastUtil.show("暂无通知");
                    if (isRefresh) {
                        adapter.setData(entity.notice);
                    }
                    return;
                }
                if (isRefresh) {
                    // Refresh replaces the rows with this page; load-more adds the page after the
                    // rows already shown.
                    adapter.setData(entity.notice);
                } else {
                    adapter.addData(entity.notice);
                }
            }

            @Override
            protected void onNecessaryCallback() {
                super.onNecessaryCallback();
                // The pull indicator is stopped in this hook for both refresh and load-more, not
                // in onResult.
                finishedPullLoad();
            }
        });
    }
}
