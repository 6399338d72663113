/*
 * Shows one activity's detail page, opened through openPage with the activity id and an optional
 * notice flag in the intent. BaseActivity.onCreate runs init, which reads those extras before the
 * first requestData, so actId is set when the detail is fetched. Each fetched ActivityInfo fills
 * the binding, the view model, the title, the vote progress bar, the share and support icons, and
 * the sized intro image. Pull-to-refresh and a rank-change event on the bus both reload the
 * detail.
 */
package com.veldero.idollove.business.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.ActivityApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.viewmodel.activity.ActivityDetailViewModel;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.utils.display.DisplayUtil;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ActivityActivityDetailBinding;

/**
 * Desc: 活动详情页 activity
 */

public class ActivityDetailActivity extends BaseActivity {
    /**
     * Starts the page with only the activity id, so isNotice reads false in initData.
     */
    public static void openPage(Context context, String actId) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("actId", actId);
        context.startActivity(intent);
    }

    /**
     * Also sets isNotice, which the binding receives with each loaded detail.
     */
    public static void openPage(Context context, String actId, boolean isNotice) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("actId", actId);
        intent.putExtra("isNotice", isNotice);
        context.startActivity(intent);
    }

    private ActivityActivityDetailBinding binding;
    private ActivityDetailViewModel viewModel;

    private String actId; //活动id
    private boolean isNotice; //是否是消息通道进来的
    private ActivityInfo mInfo; //活动详情

    @Override
    protected void init() {
        super.init();
        initView();
        initData();
        initListener();
    }

    @Override
    protected View setPageView() {
        // BaseActivity calls this twice while building the page and adds the view from the second
        // call. That is the inflation this field holds last, so the binding drives the layout
        // actually shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R
                .layout.activity_activity_detail, null, false);
        return binding.getRoot();
    }

    private void initView() {
        // A non-empty title makes BaseActivity.setTitle show the action bar; the real title
        // replaces it once the detail loads.
        setTitle(".");
        mActionBar.setTitleSize(16);
        // The view model receives dataLayout, the content container set up by BaseActivity.
        viewModel = new ActivityDetailViewModel(this, dataLayout);
        binding.setModel(viewModel);
    }

    private void initData() {
        // Read here because BaseActivity.onCreate calls requestData only after init returns.
        actId = getIntent().getStringExtra("actId");
        isNotice = getIntent().getBooleanExtra("isNotice", false);

    }

    /**
     * Only an activity rank change is handled. It reloads the detail without the loading hud; other
     * actions are ignored.
     */
    private void initListener() {
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                switch (info.action) {
                    case StateConstant.MSG_ACTION_RANK_CHANGE_ACTIVITY:
                        requestData(false);
                        break;
                }
            }
        });
    }

    /**
     * BaseActivity.onCreate calls this once with showLoading true. Later reloads come from the event
     * callback and from pull-to-refresh.
     */
    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);

        ActivityApi.getInstance().getActivityDetail(actId, new ServerCallBack<ActivityInfo>(mLoadingHud) {
            @Override
            public void onResult(ActivityInfo result) {
                mInfo = result;
                binding.setActivity(mInfo);
                binding.setIsNotice(isNotice);
                viewModel.setActivityInfo(mInfo);
                // setTitle ignores an empty title, so the previous one stays shown.
                setTitle(mInfo.title);
                binding.setActivity(result);
                // goal and votes arrive as strings and must parse as floats. A null or non-numeric
                // value makes parseFloat throw, and the rest of onResult does not run.
                binding.includeItemActivity.cpbItemActivity.setMaxNum(Float.parseFloat(result.goal));
                binding.includeItemActivity.cpbItemActivity.setSplitShowNum(result.votesstr);
                binding.includeItemActivity.cpbItemActivity.setCurrenNum(Float.parseFloat(result.votes));
                MyGlide.loadImage(mContext, result.imgurl, binding.includeItemActivity.ivItemActivity, R
                        .mipmap.hint_banner_img);
                // 活动进行中与已结束使用不同的图标
                if (result.inTime()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_share);
                    // setCompoundDrawables uses the bounds already on each drawable, so each is
                    // sized to its own minimum size first; with no bounds set the icon draws at
                    // zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    Drawable drawable_heart_support = getResources().getDrawable(R.mipmap.ic_heart_support);
                    drawable_heart_support.setBounds(0, 0, drawable_heart_support.getMinimumWidth(), drawable_heart_support.getMinimumHeight());

                    binding.tvActivityDetailShare.setCompoundDrawables(drawable, null, null, null);
                    binding.tvActivityDetailSupport.setCompoundDrawables(drawable_heart_support, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_share_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    Drawable drawable_heart_support = getResources().getDrawable(R.mipmap.ic_heart_support_white);
                    drawable_heart_support.setBounds(0, 0, drawable_heart_support.getMinimumWidth(), drawable_heart_support.getMinimumHeight());

                    binding.tvActivityDetailShare.setCompoundDrawables(drawable, null, null, null);
                    binding.tvActivityDetailSupport.setCompoundDrawables(drawable_heart_support, null, null, null);
                }
                if (!TextUtils.isEmpty(result.introduceimg)) {
                    binding.ivActivityDetailImage.setVisibility(View.VISIBLE);
                    MyGlide.loadImageNoAnim(mContext, result.introduceimg, binding.ivActivityDetailImage,0);
                    // The image fills the screen width less 20 dp on each side, and its height
                    // follows introduceimgsizeratio taken as width over height. Example: on a
                    // screen 1080 px wide where 20 dp is 60 px, the width is 960; a ratio of 2.0
                    // gives a height of 480.
                    int margin_vertical = DisplayUtil.dip2px(mContext, 10);
                    int margin_horizontal = DisplayUtil.dip2px(mContext, 20);
                    float width = ScreenUtils.getScreenWidth() - (margin_horizontal * 2);
                    float height = width / result.introduceimgsizeratio;
                    // The int casts truncate fractional pixels.
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams((int) width, (int) height);
                    linearLayoutParams.setMargins(margin_horizontal, margin_vertical, margin_horizontal, margin_vertical);
                    binding.ivActivityDetailImage.setLayoutParams(linearLayoutParams);
                } else {
                    // With no intro image the view is hidden, so an image from an earlier load is
                    // not left showing.
                    binding.ivActivityDetailImage.setVisibility(View.GONE);
                }
            }
        });
    }

}
