/*
 * A TypedCircleListFragment that fills the shared serverCallBack with pages from
 * CircleApi.getAllHotInfo. The tag is assigned before super.init(). The HUD is shown only when
 * requestData asks for it, and never on load-more.
 */
package com.veldero.idollove.business.view.fragment;

import com.veldero.idollove.business.model.api.CircleApi;

public class AllMostHotCircleListFragment extends TypedCircleListFragment {
    public static final String TAG = "AllMostHotCircleListFragment";

    @Override
    protected void init() {
        tag = TAG;
        super.init();

    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        serverCallBack.setNeedShowLoading(showLoading);
        CircleApi.getInstance().getAllHotInfo(getLoadPage(),serverCallBack);

    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        serverCallBack.setNeedShowLoading(false);
        CircleApi.getInstance().getAllHotInfo(getLoadPage(),serverCallBack);
    }
}
