/*
 * Drives a rank list screen. The constructor looks up the tab layout, pager and banner under the
 * root view, links the tabs to the pager and attaches an adapter, so those views must exist or
 * construction fails. bindData then builds one tab and one RankListFragment per classification of
 * the given RankInfo. It hands those and the tab titles to the adapter and configures the banner
 * from the same info.
 */
package com.veldero.idollove.business.viewmodel.ranklist;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.rank.RankClassInfo;
import com.veldero.idollove.business.model.entities.rank.RankInfo;
import com.veldero.idollove.business.view.activity.ActivityDetailActivity;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;
import com.veldero.idollove.business.view.fragment.RankListFragment;
import com.veldero.idollove.business.viewmodel.base.BaseViewModel;
import com.veldero.idollove.constant.StateConstant;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表ViewModel
 */
public class RankListViewModel extends BaseViewModel {
    private TabLayout tabLayout;  //分类标签
    private ViewPager viewPager;

    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;

    private RankInfo rankHeadInfo = null;
    private Banner banner;

    public RankListViewModel(FragmentActivity mContext, View rootView, FragmentManager fragmentManager) {
        super(mContext, rootView);
        this.fragmentManager = fragmentManager;
        this.fragments = new ArrayList<>();
        // Order matters: initView must assign viewPager before loadList sets its adapter.
        initView();
        loadList();
        loadListener();
    }

    /**
     * 绑定数据
     *
     * @param rankType     排行榜类型
     * @param rankHeadInfo 排行榜的数据信息
     */
    public void bindData(int rankType, final RankInfo rankHeadInfo) {
        // A null info returns early and leaves the previous tabs and banner as they were.
        if (rankHeadInfo == null) {
            return;
        }
        this.rankHeadInfo = rankHeadInfo;
        // The banner is configured before the classify check, so info without classifications
        // still updates or hides the banner.
        configBanner();
        if (rankHeadInfo.classify == null) {
            return;
        }
        // Both lists are cleared first so that tab index i and fragment index i refer to the same
        // classification after the loop.
        tabLayout.removeAllTabs();
        fragments.clear();
        // Each fragment gets the same rankType plus its own classification id.
        for (RankClassInfo classInfo : rankHeadInfo.classify) {
            tabLayout.addTab(tabLayout.newTab().setText(classInfo.chinese));
            fragments.add(RankListFragment.getInstance(rankType, classInfo.id));
        }
        // Page titles come from getTabList, while the tabs added above use each classification's
        // chinese field.
        pagerAdapter.setData(fragments, this.rankHeadInfo.getTabList());
    }


    private void initView() {
        tabLayout = findid(R.id.tl_main_part);
        viewPager = findid(R.id.vp_main_part);
        banner = findid(R.id.banner_main_part);
        // Keeps two pages on each side of the current one alive, so switching between nearby tabs
        // does not recreate their fragments.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void loadList() {
        pagerAdapter = new MyPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
    }

    //配置banner
    private void configBanner() {
        // No info or no banner list hides the banner entirely.
        if (rankHeadInfo == null || rankHeadInfo.banners == null) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Shows the placeholder image until Glide has loaded the path.
                Glide.with(context).load(path).placeholder(R.mipmap.hint_banner_img).into(imageView);
            }
        });
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes banners directly, so it relies on getBannerImgList producing
                // images in the same order. The last argument is true when the banner type equals
                // the notice constant.
                ActivityDetailActivity.openPage(mContext, rankHeadInfo.banners.get(position).activityid, rankHeadInfo.banners.get(position).type.equals(StateConstant.ACTIVITY_TYPE_NOTICE));
            }
        });
        //设置banner样式
        banner.setBannerStyle(1);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置数据
        if (rankHeadInfo != null && rankHeadInfo.banners != null) {
            // A null or empty image list skips setImages and start, leaving the banner visible but
            // not started.
            List<String> bannerList = rankHeadInfo.getBannerImgList();
            if (bannerList != null && bannerList.size() > 0) {
                banner.setImages(bannerList);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            }
        }
    }

    /**
     * Empty; the constructor calls it last, after the views and adapter are ready.
     */
    private void loadListener() {
    }
}
