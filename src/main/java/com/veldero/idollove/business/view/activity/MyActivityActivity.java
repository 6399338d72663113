/*
 * Shows a two-tab swipeable page with an activity list fragment and a rank list fragment.
 * setPageView inflates the data-bound layout and keeps the binding, and initView, run from init,
 * reads that binding, so it must already exist. initView fills two parallel arrays of pages and
 * tab titles, gives both to a pager adapter, and links the tab layout to the pager.
 */
package com.veldero.idollove.business.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;
import com.veldero.idollove.business.view.fragment.ActivityListFragment;
import com.veldero.idollove.business.view.fragment.MyRankListFragment;
import com.veldero.idollove.databinding.ActivityMyActivityBinding;

public class MyActivityActivity extends BaseActivity{
    private ActivityMyActivityBinding binding;
    /**
     * itemCount sizes both arrays, and fragments[i] pairs with tabs[i], so both arrays stay the
     * same length when the adapter receives them.
     */
    private int itemCount = 2;
    private Fragment[] fragments = new Fragment[itemCount];
    private String[] tabs = new String[itemCount];
    private MyPagerAdapter adapter;

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_my_activity,null,false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setTitle("我的活动");
        setIgnoreStatPage(true);
        initView();
    }
    private void initView() {
        fragments[0] = ActivityListFragment.getInstance("-1");
        fragments[1] = new MyRankListFragment();
        tabs[0] = "活动应援";
        tabs[1] = "榜单应援";

        // Existing tabs are cleared first, so the titles are added once each, in array order.
        binding.tlMyActivity.removeAllTabs();
        for(String item : tabs){
            binding.tlMyActivity.addTab(binding.tlMyActivity.newTab().setText(item));
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        // The adapter reaches the pager through the layout's binding variable, not a direct
        // setAdapter call on the pager.
        binding.setPagerAdaper(adapter);
        binding.tlMyActivity.setupWithViewPager(binding.vpMyActivity);
    }
}
