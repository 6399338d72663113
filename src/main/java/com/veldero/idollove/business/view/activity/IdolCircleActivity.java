/*
 * Shows the post circle of one idol. start packs an IdolInfo into the intent, and init reads it
 * back, titles the page with the idol's name and embeds a CircleListFragment in single-idol mode
 * for that idol's id. A button opens CirclePublishActiity for writing a post. initIntentData must
 * run first in init, since both the title and initView read idolInfo.
 */
package com.veldero.idollove.business.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.app.AppContext;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.business.view.fragment.CircleListFragment;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ActivityIdolCircleBinding;

/**
 * 爱豆的圈子
 */
public class IdolCircleActivity extends BaseActivity {

    private ActivityIdolCircleBinding binding;
    private IdolInfo idolInfo;
    private CircleListFragment fragment;
    // fragment 容器id
    private int containerId = R.id.fl_idol_circle_container;

    /**
     * Starts from the application context rather than an Activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added. The IdolInfo travels as a Serializable extra under the
     * "idolInfo" key.
     */
    public static void start(IdolInfo idolInfo) {
        Intent intent = new Intent(AppContext.getInstance().getContext(),
                IdolCircleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("idolInfo", idolInfo);
        AppContext.getInstance().getContext().startActivity(intent);
    }

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.activity_idol_circle, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        // 初始化数据
        initIntentData();
        setTitle(idolInfo.name + "的圈子");
        // 初始化视图
        initView();
        // 注册监听事件
        initListener();
    }

    /**
     * 初始化跳转过来携带的数据
     */
    private void initIntentData() {
        Intent intentData = getIntent();
        // Without an intent, idolInfo is left unset, while init reads idolInfo.name right after.
        // Callers are expected to launch through start.
        if (intentData == null) {
            return;
        }
        // 初始化爱豆信息
        idolInfo = (IdolInfo) intentData.getSerializableExtra("idolInfo");
    }

    /**
     * 初始化视图，将传递过来的爱豆信息给 CircleListFragment
     */
    private void initView() {
        // 创建CircleListFragment的实例
        fragment = CircleListFragment.getInstance(StateConstant.CIRCLE_TYPE_SINGLE_IDOL, idolInfo.idolid);
        // The fragment is added, not replaced, into the container. commitAllowingStateLoss lets
        // the commit go through even after the activity state has been saved, at the cost of the
        // change possibly being lost on restore.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(containerId, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 注册监听事件
     */
    private void initListener() {
        // 跳转到发帖页面
        binding.rlCircleComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CirclePublishActiity.class));
            }
        });
    }

}
