/*
 * Loads hot idol-circle posts page by page. The work is shared with TypedCircleListFragment, which
 * owns the callback, the loading flag and the page counter; this subclass only picks the hot-idol
 * endpoint and when to show loading.
 */
package com.veldero.idollove.business.view.fragment;

import android.os.Bundle;

import com.veldero.idollove.business.model.api.CircleApi;

public class IdolMostHotCircleListFragment extends TypedCircleListFragment {

    public static final String TAG = "IdolMostHotCircleListFragment";

    public static IdolMostHotCircleListFragment getInstance() {
        IdolMostHotCircleListFragment fragment = new IdolMostHotCircleListFragment();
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
        // Loading is shown only on the first load; a refresh and each next page stay quiet.
        serverCallBack.setNeedShowLoading(isFirst);
        CircleApi.getInstance().getIdolHotInfo(getLoadPage(), serverCallBack);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        serverCallBack.setNeedShowLoading(false);
        CircleApi.getInstance().getIdolHotInfo(getLoadPage(), serverCallBack);
    }
}
