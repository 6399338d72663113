/*
 * Builds the birthday-support page: init creates a rank-list view model over the data layout and
 * makes a title view the only child of the action bar. requestData fetches the birthday head info
 * and feeds the same result to the view model (as the month rank type) and to the title view. It
 * may pop a dialog and then saves the ad type. A user-info-change event re-fetches the profile and
 * rebinds only the title view. Pull-to-refresh is switched on in initView and off again once a
 * head-info result arrives.
 */
package com.veldero.idollove.business.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.volley.VolleyError;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.RankApi;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.rank.RankInfo;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.view.custom.common.HomeTitleView;
import com.veldero.idollove.business.view.widget.HomeDialog;
import com.veldero.idollove.business.viewmodel.ranklist.RankListViewModel;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.constant.Conskey;
import com.veldero.idollove.constant.StateConstant;

public class BirthdayFragment extends BaseFragment {

    /**
     * Also passed to setPageTag as this page's tag.
     */
    public static final String TAG = "生日应援";

    private RankListViewModel viewModel;
    private HomeTitleView homeTitleView;

    @Override
    protected void init() {
        super.init();
        setPageTag(TAG);
        initView();
        initListener();
    }

    private void initView() {
        viewModel = new RankListViewModel(mActivity, dataLayout, getChildFragmentManager());

        homeTitleView = new HomeTitleView(mActivity);
        // Clearing first leaves the title view as the action bar's only child, whatever the base
        // layout had placed there.
        mActionBar.removeAllViews();
        mActionBar.addView(homeTitleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mActionBar.setVisibility(View.VISIBLE);

        // Refresh is on only until the first result arrives, because onResult turns it off.
        dataLayout.setEnableRefresh(true);
    }

    private void initListener() {
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                if (info.action == StateConstant.MSG_ACTION_USER_INFO_CHANGE) {
                    updateUserInfo();
                }
            }
        });
    }

    @Override
    protected void requestData(boolean isFirst) {
        super.requestData(isFirst);

        // The loading hud is passed only for the first load, so a pull refresh (isFirst false)
        // runs without it.
        RankApi.getInstance().getBirthdayHeadInfo(new ServerCallBack<RankInfo>(isFirst ? mLoadingHud : null) {

            @Override
            public void onResult(RankInfo birthdayHeadInfo) {
                // After one successful result the page can no longer be pulled to refresh; it is
                // filled only by this first load.
                dataLayout.setEnableRefresh(false);
                viewModel.bindData(StateConstant.RANK_TYPE_MONTH, birthdayHeadInfo);
                homeTitleView.bindData(birthdayHeadInfo);
                // The dialog needs both a pop object and a non-empty image url; a pop with an
                // empty imgurl shows nothing.
                if (birthdayHeadInfo.pop != null && !TextUtils.isEmpty(birthdayHeadInfo.pop.imgurl)) {
                    new HomeDialog(mActivity).showDialog(birthdayHeadInfo.pop);
                }
                birthdayHeadInfo.saveADType();
            }

            @Override
            public void onResponse(RankInfo rankInfo) {
                super.onResponse(rankInfo);
                // The pull indicator ends after the base handling, on success and, through
                // onErrorResponse, on network failure too.
                finishedPullLoad();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                finishedPullLoad();
            }
        });
    }

    private void updateUserInfo() {
        UserApi.getInstance().getUserInfo(new ServerCallBack<ProfileInfo>() {
            @Override
            public void onResult(ProfileInfo profileInfo) {
                homeTitleView.bindData(profileInfo);
            }

            @Override
            public void onResponse(ProfileInfo profileInfo) {
                // A null response or a visitor's code returns before the base handling, so nothing is
                // bound for it.
                if (profileInfo == null || profileInfo.code == Conskey.NET_CODE_VISITOR) {
                    return;
                }
                super.onResponse(profileInfo);
            }
        });
    }

    @Override
    protected int setPageViewById() {
        return R.layout.fragment_birthday;
    }
}
