/*
 * Shows the "hot ranking" tab, which loads the yearly rank head info and hands it to
 * RankListViewModel. The view model receives dataLayout and the child fragment manager, so it can
 * build its own content and nested pages inside this fragment. Pull-to-refresh stays enabled until
 * the first successful load.
 */
package com.veldero.idollove.business.view.fragment;

import com.android.volley.VolleyError;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.RankApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.rank.RankInfo;
import com.veldero.idollove.business.viewmodel.ranklist.RankListViewModel;
import com.veldero.idollove.constant.StateConstant;

public class RankFragment extends BaseFragment {

    public static final String TAG = "热门榜单";

    private RankListViewModel viewModel;

    @Override
    protected void init() {
        super.init();
        setTitle(TAG);
        // This is a top-level tab, so the action bar's left view is hidden.
        mActionBar.hideLeftView();
        viewModel = new RankListViewModel(mActivity, dataLayout, getChildFragmentManager());
        dataLayout.setEnableRefresh(true);
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        RankApi.getInstance()
                .getYearHeadInfo(new ServerCallBack<RankInfo>(showLoading ? mLoadingHud : null) {
                    @Override
                    public void onResult(RankInfo info) {
                        viewModel.bindData(StateConstant.RANK_TYPE_YEAR, info);
                        // Refresh is turned off after the first success, so later pulls are not
                        // possible. A failed load leaves it on, so the user can pull again to
                        // retry.
                        dataLayout.setEnableRefresh(false);
                    }

                    @Override
                    public void onResponse(RankInfo info) {
                        super.onResponse(info);
                        // Ends the pull state on any response, and onErrorResponse does the same
                        // on a network error.
                        finishedPullLoad();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        finishedPullLoad();
                    }
                });
    }

    @Override
    protected int setPageViewById() {
        return R.layout.fragment_rank;
    }
}
