/*
 * Sets up the page for choosing an idol: a four-column grid backed by IdolSetRecommendAdapter and
 * a search key pushed into the layout binding. init runs loadView and then loadData, and both rely
 * on the binding created in setPageView.
 */
package com.veldero.idollove.business.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.view.adapter.IdolSetRecommendAdapter;
import com.veldero.idollove.databinding.ActivityIdolSetBinding;

/**
 * 设置你的爱豆
 */
public class IdolSetActivity extends BaseActivity {

    private ActivityIdolSetBinding binding;
    // 适配器
    private IdolSetRecommendAdapter adapter;
    // 搜索关键字
    private String searchKey = "";

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_idol_set, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setTitle("设置你的爱豆");

        loadView();
        loadData();
    }

    /**
     * 加载视图
     */
    private void loadView() {
        mActionBar.setTitleSize(getResources().getInteger(R.integer.textsize_activity_title));

        // 4列显示
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        binding.rvIdolSet.setLayoutManager(layoutManager);
        adapter = new IdolSetRecommendAdapter(mContext);
        binding.rvIdolSet.setAdapter(adapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Pushes the current searchKey into the binding. It starts empty and nothing in this class
        // changes it.
        binding.setSearchKey(searchKey);
    }

}
