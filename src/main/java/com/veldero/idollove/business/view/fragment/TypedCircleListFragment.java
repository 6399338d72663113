/*
 * Base list page for circle posts, shared by the idol-specific subclasses. It sets up the list,
 * the empty-state alert and one reusable ServerCallBack. Subclasses send the requests with that
 * callback after requestData or requestMoreData has set isRefresh, and isRefresh decides whether
 * results replace or extend the list. Circle-change events from other scenes update single items
 * in place.
 */
package com.veldero.idollove.business.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.circle.CircleItemInfo;
import com.veldero.idollove.business.model.entities.circle.CircleListInfo;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.view.activity.CirclePublishActiity;
import com.veldero.idollove.business.view.activity.MyIdolActivity;
import com.veldero.idollove.business.view.adapter.CircleListAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.FragmentTypedCircleListBinding;

public class TypedCircleListFragment extends BaseFragment {

    private FragmentTypedCircleListBinding binding;
    protected CircleListAdapter adapter;
    /**
     * Created in initListener, so subclasses can only use it after super.init has run.
     */
    protected ServerCallBack<CircleListInfo> serverCallBack;
    protected boolean isRefresh = true;
    protected boolean isFromIdol = false;
    /**
     * Set by the single-idol subclasses. It makes an empty post list show the empty alert rather
     * than an empty list.
     */
    protected boolean isFromSingleIdol = false;
    /**
     * Chooses what the empty alert's button opens.
     */
    private boolean isGotoMyIdol = true;//true则前往“我的偶像”,否则前往发布页
    /**
     * Identifies this list: it becomes the adapter scene and is compared with event messages to
     * skip events this scene posted itself.
     */
    protected String tag = "";


    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_typed_circle_list, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initListener();
    }

    private void initView() {
        binding.rvTypedCircleList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Turning off the item animator stops rows from flashing when setBlogItemChanged updates
        // one item.
        binding.rvTypedCircleList.setItemAnimator(null);
        adapter = new CircleListAdapter(mActivity);
        adapter.setScene(tag);
        binding.rvTypedCircleList.setAdapter(adapter);
        dataLayout.setEnableRefresh(true);
        dataLayout.setEnableLoadMore(true);
        dataLayout.setRefreshHeader(new ClassicsHeader(mActivity).setAccentColor(getResources().getColor(R.color.gray_9b)));
    }

    private void initListener() {
        serverCallBack = new ServerCallBack<CircleListInfo>(mLoadingHud) {
            @Override
            public void onResult(CircleListInfo info) {
                setPageEnd(info.end);
                // Example: an idol-feed result with no idols shows "no idols" and the button goes
                // to MyIdolActivity. With idols but no posts, the alert shows "no posts" and the
                // button goes to the publish page. Any other result shows the list.
                if (isFromIdol && info.isIdolsEmpty()) {
                    //展示"我的偶像"为空的提示
                    binding.setShowEmptyAlert(true);
                    binding.setHasMyIdol(false);
                    isGotoMyIdol = true;
                } else if ((isFromIdol || isFromSingleIdol) && info.isBlogEmpty()) {
                    //展示日志为空提示
                    binding.setShowEmptyAlert(true);
                    binding.setHasMyIdol(true);
                    isGotoMyIdol = false;
                } else {
                    //去展示列表
                    binding.setShowEmptyAlert(false);
                    if (isRefresh) {
                        adapter.setBlogs(info.blogs);
                    } else {
                        adapter.addBlogs(info.blogs);
                    }
                    // Subclasses get the notice value through this hook. Empty-alert results skip
                    // it.
                    onNoticeChangedCallBack(info.notice);
                }

            }

            @Override
            protected void onNecessaryCallback() {
                super.onNecessaryCallback();
                // Pull and load-more states are ended here, whatever kind of result arrived.
                finishedPullLoad();
            }
        };
        binding.setGotoMyIdolsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isGotoMyIdol) {
                    startActivity(new Intent(mActivity, MyIdolActivity.class));
                } else {
                    startActivity(new Intent(mActivity, CirclePublishActiity.class));
                }
            }
        });
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                switch (info.action) {
                    case StateConstant.MSG_ACTION_CIRCLE_CHANGED:
                        //同步点赞回复数量
                        //排除自身触发推送事件
                        if (info.msg.equals(tag)) {
                            return;
                        }
                        if (info.obj != null && info.obj instanceof CircleItemInfo) {
                            // Updates just that one item, such as its like and reply counts,
                            // instead of reloading the list.
                            adapter.setBlogItemChanged((CircleItemInfo) info.obj);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // Only sets the mode; subclasses send the actual request after this super call.
        isRefresh = true;
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        isRefresh = false;
    }

    /**
     * Empty by default; subclasses override it to react to the notice count from a list result.
     */
    protected void onNoticeChangedCallBack(int notice) {
    }
}
