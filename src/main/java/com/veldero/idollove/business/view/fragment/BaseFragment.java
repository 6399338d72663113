/*
 * Base for the app's pages. onCreateView inflates a shared shell with an ActionBar and a
 * SmartRefreshLayout, puts the subclass page inside it, then runs init and requestData(true).
 * Subclasses supply the layout and the loading hooks. The paging state is shared with them: a pull
 * refresh resets loadPage to 0, and load-more is refused while isEnd is true. The instance is
 * registered with EventBus, and each EventInfo is passed to the callback set through
 * setEventCallback. Page start and end are reported to StatService when a tag is set.
 */
package com.veldero.idollove.business.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobstat.StatService;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.view.actionbar.ActionBar;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class BaseFragment extends Fragment {
    protected FragmentActivity mActivity;// 所在activity
    private View mRootView;// 根view
    protected ActionBar mActionBar;// 公共自定义ActionBar
    protected SmartRefreshLayout dataLayout;//下拉布局
    private String pageTag = "";

    protected KProgressHUD mLoadingHud;

    private EventCallback mEventCallback;

    /**
     * These flags limit registering and unregistering to once per instance, so a later
     * onCreateView does not register again.
     */
    private boolean registedEvent = false;
    private boolean unregistedEvent = false;

    protected boolean isPageVisible = false;

    protected SmartRefreshLayout refreshLayout;

    /**
     * Starts true, so load-more is refused until a response calls setPageEnd(false).
     */
    private boolean isEnd = true;
    protected int loadPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        this.mActivity = getActivity();
        mRootView = inflater.inflate(R.layout.fragment_base, container, false);

        if (registedEvent == false) {
            EventBus.getDefault().register(this);
            registedEvent = true;
        }

        // initUI must run first because it creates dataLayout, refreshLayout and the HUD, which
        // the listener, finid and init use.
        initUI();
        initListener();
        init();

        requestData(true);
        return mRootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unregistedEvent == false) {
            EventBus.getDefault().unregister(this);
            unregistedEvent = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hooks run on every hint change, both true and false.
        isPageVisible = isVisibleToUser;
        if (isPageVisible) {
            onPageVisibleToUser();
        } else {
            onPageInvisibleToUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default empty tag skips statistics; onPause uses the same check, so start and end
        // stay paired.
        if (!TextUtils.isEmpty(pageTag)) {
            StatService.onPageStart(mActivity, pageTag);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(pageTag)) {
            StatService.onPageEnd(mActivity, pageTag);
        }
    }


    //初始化数据
    protected void init() {
    }

    protected void onPageVisibleToUser() {

    }

    protected void onPageInvisibleToUser() {

    }


    protected View setPageView() {
        return null;
    }

    /**
     * A non-zero id takes precedence over setPageView.
     */
    protected int setPageViewById() {
        return 0;
    }

    protected void requestData(boolean showLoading) {
    }

    protected void requestMoreData() {
    }

    /**
     * PostThread delivers on the poster's thread, so the callback runs wherever the event was
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void eventCallback(EventInfo info) {
        if (mEventCallback == null) {
            return;
        }
        mEventCallback.onCallback(info);
    }

    public void setEventCallback(EventCallback callback) {
        mEventCallback = callback;
    }


    protected void setPageTag(String tag) {
        pageTag = tag;
    }

    protected final <T extends View> T finid(int iid) {
        // Searches only inside dataLayout, not the action bar, and returns null before initUI or
        // for id -1.
        if (dataLayout == null || iid == -1) {
            return null;
        }
        return (T) dataLayout.findViewById(iid);
    }

    protected void setTitle(String title) {
        // An empty title leaves the action bar hidden.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        mActionBar.setVisibility(View.VISIBLE);//显示actionbar
        mActionBar.setTitle(title);
    }


    /**
     * Ends both the refresh and the load-more indicator, whichever one is active.
     */
    protected void finishedPullLoad() {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Example: with loadPage 0, end false sets it to 1; end true keeps it at 0 and blocks further
     * load-more.
     */
    protected void setPageEnd(boolean isEnd) {
        this.isEnd = isEnd;
        if (!isEnd) {
            loadPage++;
        }
    }

    protected int getLoadPage(){
        return loadPage;
    }



    private void initUI() {
        mActionBar = (ActionBar) mRootView.findViewById(R.id.actionbar_base_fragment);

        dataLayout = (SmartRefreshLayout) mRootView.findViewById(R.id
                .fl_base_fragment_data_container);

        // An alias of dataLayout, not a second view.
        refreshLayout = dataLayout;

        // Hidden until setTitle is given a non-empty title.
        mActionBar.setVisibility(View.GONE);

        mActionBar.setBackgroundColor(getResources().getColor(R.color.theme_red));
        mActionBar.setTitleColor(getResources().getColor(R.color.white));
        mActionBar.getLeftView().setBackgroundColor(getResources().getColor(R.color.page_back));
        mActionBar.setLeftImage(R.mipmap.ic_page_back);

        /** 设置页面，添加到dataLayout中 */
        if (setPageViewById() != 0) {
            // Inflated without a parent, then added to fill dataLayout.
            View pageView = View.inflate(mActivity, setPageViewById(), null);
            dataLayout.addView(pageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

        } else if (setPageView() != null) {
            dataLayout.addView(setPageView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }

        // Built once and not cancellable; subclasses pass it to callbacks only when they want
        // loading shown.
        mLoadingHud = KProgressHUD.create(mActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setCancellable(false);
    }

    private void initListener() {
        setRefreshLayoutListener();
    }


    protected void setRefreshLayoutListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The reset happens here before requestData(false), so a pull always starts from
                // page 0.
                loadPage = 0;
                requestData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // At the last page the indicator is closed and a toast is shown, without any
                // request.
                if (isEnd) {
                    finishedPullLoad();

                    ToastUtil.show("已至最后");
                    return;
                }
                requestMoreData();
            }
        });

    }
}
