/*
 * Shows the circle posts for a single idol, using the "newest" query. All list handling comes from
 * TypedCircleListFragment; this subclass reads the idol id from its arguments and sends paged
 * requests through the inherited shared callback. Without an idol id, refresh and load-more send
 * nothing.
 */
package com.veldero.idollove.business.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.veldero.idollove.business.model.api.CircleApi;

public class SingleNewstIdolCircleFragment extends TypedCircleListFragment {

    public static final String TAG = "SingleNewstIdolCircleFragment";

    private String idolId;

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        if (TextUtils.isEmpty(idolId)) {
            return;
        }
        // The single shared callback is reused, so the loading indicator is switched on or off for
        // this call only.
        serverCallBack.setNeedShowLoading(showLoading);
        CircleApi.getInstance()
                .getSingleNewstIdolInfo(getLoadPage(), idolId, serverCallBack);
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        if (TextUtils.isEmpty(idolId)) {
            return;
        }
        // Load-more never shows the loading indicator; only the pull footer signals progress.
        serverCallBack.setNeedShowLoading(false);
        CircleApi.getInstance()
                .getSingleNewstIdolInfo(getLoadPage(), idolId, serverCallBack);
    }

    public static SingleNewstIdolCircleFragment getInstance(String idolId) {
        SingleNewstIdolCircleFragment fragment = new SingleNewstIdolCircleFragment();
        Bundle args = new Bundle();
        args.putString("idolId", idolId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // The parent's initView reads tag for the adapter scene, so it is assigned before
        // super.init.
        tag = TAG;
        super.init();
        isFromSingleIdol = true;
        Bundle args = getArguments();
        // Without arguments idolId stays null, and both request methods then return early.
        if (args == null) {
            return;
        }
        idolId = args.getString("idolId");
    }
}
