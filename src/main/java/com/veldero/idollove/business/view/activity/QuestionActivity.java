/*
 * Shows three swipeable tabs, for common questions, asking a question and the user's own feedback,
 * each backed by its own fragment. setPageView inflates the data-bound layout and keeps the
 * binding that initView later uses. initView fills the parallel fragment and title arrays, hands
 * both to a pager adapter, and links the tab layout to the pager.
 */
package com.veldero.idollove.business.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.view.adapter.MyPagerAdapter;
import com.veldero.idollove.business.view.fragment.CommonQuestionFragment;
import com.veldero.idollove.business.view.fragment.MyQuestionFragment;
import com.veldero.idollove.business.view.fragment.QuestionAskFragment;
import com.veldero.idollove.databinding.ActivityQuestionBinding;

public class QuestionActivity extends BaseActivity{
    private ActivityQuestionBinding binding;
    /**
     * itemCount sizes both arrays and sets the offscreen page limit, so a fourth page needs this
     * value raised along with new entries in both arrays.
     */
    private int itemCount = 3;
    private Fragment[] fragments = new Fragment[itemCount];
    private String[] tabs = new String[itemCount];
    private MyPagerAdapter adapter;

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_question,null,false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setTitle("常见问题与意见反馈");
        setIgnoreStatPage(true);
        initView();
    }
    private void initView() {
        // With a limit of 3 and only three pages, every created page stays alive. ViewPager's
        // default limit of 1 would destroy page 0 when the user moved to page 2, losing, for
        // example, text typed on the ask page.
        binding.vpQuestion.setOffscreenPageLimit(itemCount);

        fragments[0] = new CommonQuestionFragment();
        fragments[1] = new QuestionAskFragment();
        fragments[2] = new MyQuestionFragment();
        tabs[0] = "常见问题";
        tabs[1] = "我要提问";
        tabs[2] = "我的问题反馈";

        binding.tlQuestion.removeAllTabs();
        for(String item : tabs){
            binding.tlQuestion.addTab(binding.tlQuestion.newTab().setText(item));
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        binding.setPagerAdaper(adapter);
        binding.tlQuestion.setupWithViewPager(binding.vpQuestion);
    }
}
