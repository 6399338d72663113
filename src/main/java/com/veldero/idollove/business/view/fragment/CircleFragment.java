/*
 * Hosts the circle section as two tabs in a ViewPager, "all circles" and "idol circles", each a
 * CircleListFragment made for one scene constant. initView must run before initData, because
 * initData hands its lists to the pager adapter created there. The notify icon opens the circle
 * notice page, and its image follows the unread count carried by circle-notify events. The compose
 * area opens the publish page.
 */
package com.veldero.idollove.business.view.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.view.activity.CircleNoticeActivity;
import com.veldero.idollove.business.view.activity.CirclePublishActiity;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.constant.StateConstant;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment {

    public static final String TAG = "圈子";

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View gotoComment;
    private MyPagerAdapter pagerAdapter;
    private ImageView notifyView;

    /**
     * Kept parallel to fragments: the title at index i labels the fragment at index i when both go
     * to the pager adapter.
     */
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        setPageTag(TAG);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        gotoComment = finid(R.id.rl_circle_comment);
        notifyView = finid(R.id.iv_circle_notify);
        tabLayout = finid(R.id.tl_circle);
        viewPager = finid(R.id.vp_circle);

        tabLayout.removeAllTabs();
        // The TabLayout is linked to the ViewPager before the adapter is set, so selecting a tab
        // and swiping stay in step.
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    private void initData() {
        // Everything is cleared first, so running initData again rebuilds the two tabs rather than
        // adding duplicates.
        tabLayout.removeAllTabs();
        fragments.clear();
        tabs.clear();

        tabs.add("全部圈子");
        tabs.add("爱豆圈子");
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }

        fragments.add(CircleListFragment.getInstance(StateConstant.CIRCLE_TYPE_ALL));
        fragments.add(CircleListFragment.getInstance(StateConstant.CIRCLE_TYPE_IDOLS));

        pagerAdapter.setData(fragments, tabs);
    }

    private void initListener() {
        notifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转圈子动态页面
                startActivity(new Intent(mActivity, CircleNoticeActivity.class));
            }
        });

        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                if (info.action == StateConstant.MSG_ACTION_CIRCLE_NOTIFY) {
                    // For this action info.obj must hold an Integer; the cast unboxes it, so a
                    // null obj would throw.
                    int msgCount = (int) info.obj;
                    // A count above 0 shows the icon with a dot, for example 3 gives the dotted
                    // icon; 0 or less shows the plain icon.
                    notifyView.setImageResource(msgCount > 0 ? R.mipmap.ic_circle_notify_with_point : R.mipmap.ic_circle_notify);
                }
            }
        });

        gotoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, CirclePublishActiity.class));
            }
        });
    }

    @Override
    protected int setPageViewById() {
        return R.layout.fragment_circle;
    }

}
