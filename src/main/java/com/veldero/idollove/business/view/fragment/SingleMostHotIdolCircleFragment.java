/*
 * Shows the circle posts for a single idol, using the "most hot" query. All list handling comes
 * from TypedCircleListFragment; this subclass only reads the idol id from its arguments and sends
 * the paged request through the inherited shared callback. With no idol id, no request is sent.
 */
package com.veldero.idollove.business.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.veldero.idollove.business.model.api.CircleApi;

public class SingleMostHotIdolCircleFragment extends TypedCircleListFragment {

    public static final String TAG = "SingleMostHotIdolCircleFragment";

    private String idolId;

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // super.requestData has already set isRefresh to true. An empty id just skips the request.
        if (TextUtils.isEmpty(idolId)) {
            return;
        }
        // The same callback object serves both refresh and load-more, so the loading flag is reset
        // before each call.
        serverCallBack.setNeedShowLoading(showLoading);
        CircleApi.getInstance()
                .getSingleMostHotIdolInfo(getLoadPage(), idolId, serverCallBack);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        if (TextUtils.isEmpty(idolId)) {
            return;
        }
        serverCallBack.setNeedShowLoading(false);
        CircleApi.getInstance()
                .getSingleMostHotIdolInfo(getLoadPage(), idolId, serverCallBack);
    }

    public static SingleMostHotIdolCircleFragment getInstance(String idolId) {
        SingleMostHotIdolCircleFragment fragment = new SingleMostHotIdolCircleFragment();
        Bundle args = new Bundle();
        args.putString("idolId", idolId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // tag must be set before super.init, because the parent's initView passes it to
        // adapter.setScene.
        tag = TAG;
        super.init();
        // Set after super.init, but it is only read when a result arrives, so the parent callback
        // still sees it.
        isFromSingleIdol = true;
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        idolId = args.getString("idolId");
    }
}
