package com.veldero.idollove.business.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment pages with a title each, for a ViewPager set up with a TabLayout. It keeps copies of
 * the lists, so a caller may clear and refill its own list before the next setData.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = new ArrayList<>(Arrays.asList(fragments));
        this.titles = new ArrayList<>(Arrays.asList(titles));
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        this.fragments = new ArrayList<>(fragments);
        this.titles = new ArrayList<>(titles);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
