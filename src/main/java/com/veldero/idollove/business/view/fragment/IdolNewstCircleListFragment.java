/*
 * Loads the newest idol-circle posts page by page. TypedCircleListFragment supplies the shared
 * callback, the loading flag and the page number; this subclass only picks the new-idol endpoint
 * and whether loading is shown.
 */
package com.veldero.idollove.business.view.fragment;

import android.os.Bundle;

import com.veldero.idollove.business.model.api.CircleApi;

public class IdolNewstCircleListFragment extends TypedCircleListFragment {

    public static final String TAG = "IdolNewstCircleListFragment";

    public static IdolNewstCircleListFragment getInstance() {
        IdolNewstCircleListFragment fragment = new IdolNewstCircleListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void init() {
        // Set before super.init so the base init already has this class's tag.
        tag = TAG;
        super.init();
        isFromIdol = true;
    }

    @Override
    protected void requestData(boolean isFirst) {
        super.requestData(isFirst);
        // Loading is shown only on the first load; the load-more request never shows it.
        serverCallBack.setNeedShowLoading(isFirst);
        CircleApi.getInstance().getIdolNewInfo(getLoadPage(), serverCallBack);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        serverCallBack.setNeedShowLoading(false);
        CircleApi.getInstance().getIdolNewInfo(getLoadPage(), serverCallBack);
    }
}
