/*
 * Builds the tabbed activity page. On load it fetches the category header info, then creates one
 * tab and one ActivityListFragment per category and hands both to the pager adapter.
 * Pull-to-refresh is enabled in initView and turned off after the first successful result, so the
 * categories are built from the first response only.
 */
package com.veldero.idollove.business.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.android.volley.VolleyError;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.ActivityApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.activity.ActivityHeadInfo;
import com.veldero.idollove.business.model.entities.common.HeadClassInfo;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment {

    /**
     * Serves both as the statistics page tag and as the action bar title.
     */
    public static final String TAG = "活动资讯";

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private MyPagerAdapter pagerAdapter;
    /**
     * Reused across binds; bindData clears it before refilling.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        setPageTag(TAG);
        initView();
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);

        ActivityApi.getInstance().getActivityHeadInfo(new ServerCallBack<ActivityHeadInfo>
                (showLoading ? mLoadingHud : null) {
            @Override
            public void onResult(ActivityHeadInfo info) {
                // Turned off after success so the tabs are not rebuilt by later pulls.
                dataLayout.setEnableRefresh(false);
                bindData(info);
            }

            @Override
            public void onResponse(ActivityHeadInfo info) {
                super.onResponse(info);
                // Called from both success and error paths so the refresh indicator always stops.
                finishedPullLoad();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                finishedPullLoad();
            }
        });
    }


    private void initView() {
        setTitle(TAG);
        mActionBar.hideLeftView();

        tabLayout = finid(R.id.tl_activity);
        viewPager = finid(R.id.vp_activity);

        // Existing tabs are cleared before the pager is linked, so the tab strip starts empty.
        tabLayout.removeAllTabs();
        tabLayout.setupWithViewPager(viewPager);

        dataLayout.setEnableRefresh(true);

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    private void bindData(ActivityHeadInfo info) {
        // A missing response or category list leaves the current tabs and pages untouched.
        if (info == null || info.classify == null) {
            return;
        }

        tabLayout.removeAllTabs();
        fragments.clear();

        // Tabs and fragments are added in the same order, so tab i matches page i; each page is
        // keyed by its category id.
        for (HeadClassInfo classInfo : info.classify) {
            tabLayout.addTab(tabLayout.newTab().setText(classInfo.chinese));
            fragments.add(ActivityListFragment.getInstance(classInfo.id));
        }

        pagerAdapter.setData(fragments, info.getTabs());
    }

    @Override
    protected int setPageViewById() {
        return R.layout.fragment_activity;
    }
}
