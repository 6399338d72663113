/*
 * Single main container hosting the tab fragments under a custom bottom navigation. init creates
 * the home and circle fragments, fills the navigation with five icon and name pairs, listens for
 * taps, then selects the tab named by the intent's "index" extra. The other tabs are created on
 * their first visit by initItemFragment. A tab change hides the current fragment and shows or adds
 * the new one in one transaction. The StateConstant.MAIN_INDEX_* values act as positions into
 * NAVI_ICONS, NAVI_NAMES and fragments, so they must agree. onNewIntent reuses the same selection
 * path.
 */
package com.veldero.idollove.business.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.veldero.idollove.R;
import com.veldero.idollove.app.FirstPageInitHelper;
import com.veldero.idollove.business.view.fragment.ActivityFragment;
import com.veldero.idollove.business.view.fragment.BaseFragment;
import com.veldero.idollove.business.view.fragment.BirthdayFragment;
import com.veldero.idollove.business.view.fragment.CircleFragment;
import com.veldero.idollove.business.view.fragment.ProfileFragment;
import com.veldero.idollove.business.view.fragment.RankFragment;
import com.veldero.idollove.business.view.widget.BottomNavigationCustomView;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 单主页容器，管理5个Fragment
 */
public class MainActivity extends BaseActivity {
    // 底部导航的图标
    private static final int[] NAVI_ICONS = new int[]{
            R.mipmap.ic_bottom_tab_home,
            R.mipmap.ic_bottom_tab_rank,
            R.mipmap.ic_bottom_tab_activity,
            R.mipmap.ic_bottom_tab_circle,
            R.mipmap.ic_bottom_tab_profile
    };
    // 底部导航的标题
    private static final String[] NAVI_NAMES = new String[]{
            "生日应援",
            "热门榜单",
            "活动资讯",
            "圈子",
            "我的"
    };
    // 底部导航视图
    private BottomNavigationCustomView bottomNavigationCustomView;
    // 需要展示的5个fragment
    private BaseFragment[] fragments = new BaseFragment[5];
    // fragment 容器id
    private int containerId = R.id.fl_main_fragment_container;
    // 用户记录点击的时间，用于实现双击返回操作
    private long lastBackTime = 0L;

    /**
     * 静态启动方法，清空任务栈后启动主页
     */
    public static void startAndClearOther(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        // The two flags make this MainActivity the only activity in a fresh task, dropping every
        // page that was open before.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 静态启动方法，激活主页
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        // 默认是第一个标签页
        intent.putExtra("index", StateConstant.MAIN_INDEX_HOME);
        mContext.startActivity(intent);
    }

    /**
     * 静态启动方法，带index参数，用于激活不同的tab
     */
    public static void start(Context mContext, int index) {
        // No NEW_TASK flag is added here or in the other start, so the context passed should be an
        // Activity.
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("index", index);
        mContext.startActivity(intent);
    }

    @Override
    protected int setPageViewById() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running MainActivity that receives a new intent switches to that intent's tab.
        // getIntent is not updated here, so later getIntent calls still return the first intent.
        setByIntentData(intent);
    }

    @Override
    protected void init() {
        super.init();

        // 初始化控件
        bottomNavigationCustomView = findViewById(R.id.bncv_main);

        // 忽略页面统计
        setIgnoreStatPage(true);

        // 加载2个fragment
        initFragments();

        // 设置底部导航
        setupBottomNavigation();

        // 监听
        setupListener();

        // 是否传入指定的选择索引，显示指定的页面
        setByIntentData(getIntent());

        // 做首屏的预请求
        FirstPageInitHelper.getInstance().init();
    }

    /**
     * 加载2个fragment
     */
    private void initFragments() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // 生日应援
        fragments[StateConstant.MAIN_INDEX_HOME] = new BirthdayFragment();
        // 圈子
        fragments[StateConstant.MAIN_INDEX_CIRCLE] = new CircleFragment();
        // Circle is added first and hidden, then home is added last and left visible. The circle
        // fragment exists from the start, while rank, activity and profile wait for their first
        // tap.
        fragmentTransaction.add(containerId, fragments[StateConstant.MAIN_INDEX_CIRCLE]);
        fragmentTransaction.hide(fragments[StateConstant.MAIN_INDEX_CIRCLE]);
        fragmentTransaction.add(containerId, fragments[StateConstant.MAIN_INDEX_HOME]);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 设置底部导航
     */
    private void setupBottomNavigation() {
        // 初始化底部导航的数据
        List<BottomNavigationCustomView.ItemModel> modelList = new ArrayList<>();
        for (int i = 0; i < NAVI_ICONS.length; i++) {
            modelList.add(new BottomNavigationCustomView.ItemModel(NAVI_ICONS[i], NAVI_NAMES[i]));
        }
        bottomNavigationCustomView.setModelList(modelList);
    }

    /**
     * 底部监听
     */
    private void setupListener() {
        // 点击事件
        bottomNavigationCustomView.setOnItemClickListener(new BottomNavigationCustomView.OnItemClickListener() {
            @Override
            public void onItemClick(int newIndex) {
                showFragment(newIndex);
                // After every tab tap, once the profile fragment exists, commitUserName is called
                // on it, even when the tap re-selects the current tab. The cast holds because only
                // a ProfileFragment is ever stored in that slot.
                if(fragments[StateConstant.MAIN_INDEX_PROFILE] != null){
                    ((ProfileFragment)fragments[StateConstant.MAIN_INDEX_PROFILE]).commitUserName();
                }
            }
        });
    }

    /**
     * 展示 i 索引对应的fragment
     *
     * @param index 自定义的fragment索引
     */
    private void showFragment(int index) {
        // 与当前索引相同则不处理
        if (index == bottomNavigationCustomView.getCurrentIndex()) {
            // getCurrentIndex is compared here and used below to hide the tab being left, so this
            // method treats it as the previous index. An equal index commits nothing.
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 先将显示着的fragment隐藏
        fragmentTransaction.hide(fragments[bottomNavigationCustomView.getCurrentIndex()]);
        // 如果是第一次访问的fragment需要初始化
        if (fragments[index] == null) {
            // On a first visit the fragment is created and added with the open animation. Later
            // visits only show the existing instance without animation, so a hidden tab's fragment
            // is reused rather than rebuilt.
            initItemFragment(fragmentTransaction, index);
            // 显示动画
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        } else {
            // 取消显示动画
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            fragmentTransaction.show(fragments[index]);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 首次进入初始化视图
     */
    private void initItemFragment(FragmentTransaction transaction, int index) {
        switch (index) {
            // 生日应援
            case StateConstant.MAIN_INDEX_HOME:
                fragments[index] = new BirthdayFragment();
                break;
            // 热门榜单
            case StateConstant.MAIN_INDEX_RANK:
                fragments[index] = new RankFragment();
                break;
            // 活动资讯
            case StateConstant.MAIN_INDEX_ACTIVITY:
                fragments[index] = new ActivityFragment();
                break;
            // 圈子
            case StateConstant.MAIN_INDEX_CIRCLE:
                fragments[index] = new CircleFragment();
                break;
            // 个人中心
            case StateConstant.MAIN_INDEX_PROFILE:
                fragments[index] = new ProfileFragment();
                break;
            // Only the five MAIN_INDEX_* values create a fragment; the default branch creates
            // none.
            default:
                break;
        }
        // 添加到fragment 栈
        transaction.add(containerId, fragments[index]);
    }

    /**
     * 是否传入指定显示索引
     */
    private void setByIntentData(Intent intent) {
        if (intent == null) {
            return;
        }
        // 是否带索引的页面
        int index = intent.getIntExtra("index", StateConstant.MAIN_INDEX_HOME);
        // A missing "index" extra falls back to MAIN_INDEX_HOME, and select moves the navigation
        // to that tab.
        bottomNavigationCustomView.select(index);
    }

    @Override
    public void onBackPressed() {
        // Back must be pressed twice within 2000 ms to finish. For example, a press at 10000 ms
        // stores the time and shows the toast. A second press at 11500 is 1500 ms later and
        // finishes; one at 12500 only stores the new time. lastBackTime starts at 0, so the first
        // press always shows the toast.
        if (System.currentTimeMillis() - lastBackTime < 2000) {
            finish();
        } else {
            lastBackTime = System.currentTimeMillis();
            ToastUtil.show("再按一次退出");
        }
    }
}
