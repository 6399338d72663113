/*
 * Base activity. onCreate sets the shared layout and registers on EventBus. It builds the action
 * bar, content container, bottom area and loading hud, adds the subclass content, wires
 * pull-to-refresh and load-more, and then calls init and requestData(true). Subclasses give
 * content through setPageViewById or setPageView and load data in requestData and requestMoreData.
 * Paging lives in loadPage and isEnd: refresh resets the page to 0, setPageEnd(false) advances it,
 * and load-more asks for more only while isEnd is false. Bus events reach the single EventCallback
 * on the main thread, and image-crop results go to PhotoManager.
 */
package com.veldero.idollove.business.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobstat.StatService;
import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.common.view.actionbar.ActionBar;
import com.veldero.idollove.managers.PhotoManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Desc: 所有activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext; //上下文
    protected KProgressHUD mLoadingHud; //加载框
    protected ActionBar mActionBar; //头部

    protected SmartRefreshLayout dataLayout; //内容区
    protected SmartRefreshLayout refreshLayout; //刷新组件
    private FrameLayout bottomLayout; //底部导航区

    /**
     * Starts true, so load-more only shows the end toast until a subclass calls setPageEnd(false).
     */
    private boolean isEnd = true; //是否已加载到最后一页
    /**
     * Reset to 0 on pull refresh and raised by setPageEnd(false); subclasses read it when building
     * a page request.
     */
    protected int loadPage = 0; //加载页数
    private boolean ignoreStatPage; //是否忽略页面统计
    /**
     * Only one callback is kept, and bus events arriving while it is null are dropped.
     */
    private EventCallback mEventCallback; //事件回调

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        EventBus.getDefault().register(this); //注册事件目标接收
        // Set before initBaseUI because subclass setPageView implementations, called from there,
        // inflate with mContext.
        mContext = this; //赋值
        initBaseUI();
        // Must follow initBaseUI, which assigns the refreshLayout the listener attaches to.
        initListener();
        // init runs before the first load so subclasses can read intent extras and build the views
        // the request needs.
        init();
        requestData(true); //请求数据
    }

    /**
     * 百度统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!ignoreStatPage) {
            StatService.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!ignoreStatPage) {
            StatService.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop results are handled here for every page, so a page that starts a crop gets the
        // image back through PhotoManager.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                PhotoManager.getInstance().onImgCallback(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    // This message text gets a gif notice and any other message is shown as it is.
                    // Errors without a message show nothing, and other result codes are ignored.
                    if (error.getMessage().contains("int android.graphics.Bitmap$Config.nativeInt")) {
                        ToastUtil.show("暂不支持选择gif图");
                    } else {
                        ToastUtil.show(error.getMessage());
                    }
                }
            }
        }
    }

    /**
     * 是否忽略页面统计
     *
     * @param b true为不统计
     */
    protected void setIgnoreStatPage(boolean b) {
        ignoreStatPage = b;
    }

    /**
     * 在内容区中查找view
     *
     * @param viewId    view的id
     * @param <T>       view
     * @return          view
     */
    protected final <T extends View> T finid(int viewId) {
        // Searches only the content container, so views in the action bar or bottom area are not
        // found; the unchecked cast fails at the caller if T is wrong.
        if ( dataLayout!= null  && viewId != -1) {
            return (T) dataLayout.findViewById(viewId);
        } else {
            return null;
        }
    }

    /**
     * 设置事件总线回调
     *
     * @param callback 回调
     */
    public void setEventCallback(EventCallback callback) {
        mEventCallback = callback;
    }

    /**
     * 设title
     * @param title 标题
     */
    protected void setTitle(String title) {
        // The action bar starts hidden and the first non-empty title shows it; a null or empty
        // title leaves it unchanged.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        mActionBar.setVisibility(View.VISIBLE);
        mActionBar.setTitle(title);
    }

    /**
     * 完成下拉和上拉刷新
     */
    protected void finishedPullLoad() {
        // Ends both the refresh and the load-more animation, so callers need not know which one
        // started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 设底部view
     * @param view 底部view
     */
    protected void setBottomView(View view) {
        if (view == null) {
            return;
        }
        bottomLayout.removeAllViews();
        bottomLayout.addView(view);
    }

    /**
     *  刷新层赋值
     * @param smartRefreshLayout 刷新组件
     */
    public void setRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        refreshLayout = smartRefreshLayout;
        // The listener is attached to the new layout, so refresh and load-more now come from it.
        setRefreshLayoutListener(); //刷新监听
    }

    /**
     *  设置是否已到最后一页，未到则页码加一
     * @param isEnd 是否最后一页
     */
    protected void setPageEnd(boolean isEnd) {
        this.isEnd = isEnd;
        // Example: after page 0 returns with more data, setPageEnd(false) makes loadPage 1 for the
        // next load-more. setPageEnd(true) keeps the page and stops further loads.
        if (!isEnd)
            loadPage++;
    }

    /**
     * 获取页码
     * @return loadPage
     */
    protected int getLoadPage() {
        return loadPage;
    }

    private void initBaseUI() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red_71), 0);

        mActionBar = (ActionBar) findViewById(R.id.actionbar_base_activity);
        dataLayout = (SmartRefreshLayout) findViewById(R.id.fl_base_data_container);
        // The content container is the refresh target unless setRefreshLayout swaps in another
        // one.
        refreshLayout = dataLayout;
        bottomLayout = (FrameLayout) findViewById(R.id.fl_base_activity);

        mActionBar.setVisibility(View.GONE);
        mActionBar.setBackgroundColor(getResources().getColor(R.color.theme_red));
        mActionBar.setTitleColor(getResources().getColor(R.color.white));
        mActionBar.getLeftView().setBackgroundColor(getResources().getColor(R.color.page_back));
        mActionBar.setLeftImage(R.mipmap.ic_page_back);

        // A layout id takes precedence. Otherwise setPageView is called twice, once to test for
        // null and once to add, so the view from the second call is the one shown.
        if (setPageViewById() != 0) {
            View view = View.inflate(this, setPageViewById(), null);
            dataLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT));
        } else if (setPageView() != null) {
            dataLayout.addView(setPageView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT));
        }
        mLoadingHud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中")
                    .setCancellable(false);
    }

    private void initListener() {
        setRefreshLayoutListener();
    }

    /**
     * 设置下拉刷新和上拉加载监听
     */
    protected void setRefreshLayoutListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh starts over at page 0 and reloads without the loading hud.
                loadPage = 0;
                requestData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Once the last page is loaded, load-more stops its animation and shows a toast
                // instead of sending a request.
                if (isEnd) {
                    finishedPullLoad();
                    ToastUtil.show("已至最后");
                } else {
                    requestMoreData();
                }
            }

        });

    }

    /**
     * 配置EventBus注解方法
     *
     * @param eventInfo  事件信息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void eventCallback(EventInfo eventInfo) {
        // Delivered on the main thread, so the callback may update views directly.
        if (mEventCallback != null) {
            mEventCallback.onCallback(eventInfo);
        }
    }

    protected View setPageView() {
        return null;
    }

    protected int setPageViewById() {
        return 0;
    }

    protected void init() {

    }

    /**
     * Called once with true from onCreate and with false on each pull refresh.
     */
    protected void requestData(boolean first) {

    }

    protected void requestMoreData() {

    }
}
