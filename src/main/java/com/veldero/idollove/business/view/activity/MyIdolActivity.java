/*
 * Lists the user's idols in a vertical list whose footer image opens search in the set-idol mode.
 * requestData fetches the list through UserApi and hands the whole reply to the adapter. The event
 * callback runs the same fetch again, without the loading indicator, when user info or an idol's
 * rank changes. The footer view is built lazily and cached in a field, so initView and
 * initListener work on the same instance. initView must run before any fetch reply arrives,
 * because that reply writes into the adapter initView creates.
 */
package com.veldero.idollove.business.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.user.MyIdolListInfo;
import com.veldero.idollove.business.view.adapter.MyIdolAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.constant.StateConstant;

public class MyIdolActivity extends BaseActivity{
    private WrapRecyclerView recyclerView;
    private MyIdolAdapter adapter;

    @Override
    protected void init() {
        super.init();
        initView();
        initListener();
    }
    private void initView(){
        setTitle("我的爱豆");
        // The title size comes from an integer resource and is passed to the action bar as that
        // raw number.
        mActionBar.setTitleSize(getResources().getInteger(R.integer.textsize_activity_title));

        recyclerView = finid(R.id.rv_my_idol);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The footer is added to the list before the adapter is set.
        recyclerView.addFooterView(getFooterView());

        adapter = new MyIdolAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }
    private void initListener(){
        // getFooterView returns the cached instance, so this listener lands on the same view
        // already added as the list footer.
        getFooterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(mContext, StateConstant.SEARCH_FROM_SET_IDOL);
            }
        });
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo event) {
                // Only user info and idol rank changes trigger a reload, and it runs without the loading
                // indicator.
                if(event.action == StateConstant.MSG_ACTION_USER_INFO_CHANGE
                        || event.action == StateConstant.MSG_ACTION_RANK_CHANGE_IDOL){
                    requestData(false);
                }
            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // Each reply replaces the adapter's list as a whole rather than appending to it, so a
        // reload after an event cannot duplicate entries.
        UserApi.getInstance().getMyIdol(new ServerCallBack<MyIdolListInfo>(mLoadingHud) {
            @Override
            public void onResult(MyIdolListInfo data) {
                adapter.setIdolListInfo(data);
            }
        });
    }

    /**
     * Stays null until the first getFooterView call builds it.
     */
    private ImageView footerView;
    /**
     * Builds the view on the first call and returns that same instance on every later call.
     */
    private ImageView getFooterView(){
        if(footerView == null){
            footerView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The footer spans the full width with no side margins. Its top and bottom margins of
            // 34 and 10 pt are converted to pixels for the current screen.
            params.setMargins(0, AdaptScreenUtils.pt2Px(34),0,AdaptScreenUtils.pt2Px(10));
            footerView.setLayoutParams(params);
            footerView.setImageResource(R.mipmap.btn_add_more_big);
        }
        return footerView;
    }

    @Override
    protected int setPageViewById() {
        return R.layout.activity_my_idol;
    }
}
