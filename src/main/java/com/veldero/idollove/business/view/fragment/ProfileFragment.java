/*
 * Shows the "my profile" page: a list of menu rows with a profile header on top and a logout row
 * at the bottom. init builds the list and then wires the listeners, because the listener setup
 * needs the adapter that loadView creates. requestData fetches the user info and fills the header,
 * or switches it into visitor mode when the server returns the visitor code. User-info and
 * rank-change events trigger a silent reload. A menu tap opens an activity looked up by class name
 * from the PAGES table.
 */
package com.veldero.idollove.business.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.view.activity.LoginActivity;
import com.veldero.idollove.business.view.adapter.ProfileMenuAdapter;
import com.veldero.idollove.business.view.custom.profile.ProfileHeaderView;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.interfaces.OnListItemClickListener;
import com.veldero.idollove.common.utils.display.DisplayUtil;
import com.veldero.idollove.constant.Conskey;
import com.veldero.idollove.constant.StateConstant;

/**
 * 我的
 */
public class ProfileFragment extends BaseFragment implements OnListItemClickListener {

    public static final String TAG = "我的";

    /**
     * Indexed by menu position, so the adapter's row order must match this array and positions
     * must stay within 0 to 4. Only index 2 is resolved under the wxapi package; the other entries
     * are resolved under business.view.activity.
     */
    private static final String[] PAGES = {"HeartHelpActivity", "MyActivityActivity", "WXPayEntryActivity", "SetActivity", "QuestionActivity"};
    private WrapRecyclerView recyclerView;
    private ProfileMenuAdapter adapter;
    private ProfileHeaderView headerView;
    private TextView logoutView;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.dTag(TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.dTag(TAG, "onStart");
    }

    @Override
    protected void init() {
        super.init();
        setPageTag(TAG);
        // loadView must run first: loadListener calls adapter.setListItemClickListener, and the
        // adapter only exists after loadView.
        loadView();
        loadListener();
    }

    private void loadView() {
        dataLayout.setEnableRefresh(true);
        recyclerView = finid(R.id.wrv_profile_menus);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The header and footer come from lazy getters, so loadListener's later getLogoutView call
        // returns this same footer instance and can attach the click handler to it.
        recyclerView.addHeaderView(getHeaderView());
        recyclerView.addFooterView(getLogoutView());
        adapter = new ProfileMenuAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    private void loadListener() {
        adapter.setListItemClickListener(this);
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                // User info and rank changes reload the profile without the loading indicator. Other
                // actions are ignored.
                if (info.action == StateConstant.MSG_ACTION_USER_INFO_CHANGE
                        || info.action == StateConstant.MSG_ACTION_RANK_CHANGE_IDOL
                        || info.action == StateConstant.MSG_ACTION_RANK_CHANGE_ACTIVITY) {
                    requestData(false);
                }
            }
        });
        getLogoutView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(mActivity).setTitle("提示")
                        .setMessage("确认退出？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming opens the login screen. The negative button has a
                                // null listener, so cancelling only dismisses the dialog.
                                LoginActivity.start(mActivity);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        // Passing a null hud is how a silent reload, such as the one from the event callback,
        // skips the loading indicator.
        UserApi.getInstance().getUserInfo(new ServerCallBack<ProfileInfo>(showLoading ? mLoadingHud : null) {
            @Override
            public void onResult(ProfileInfo info) {
                headerView.bindData(info);
                // onResult is the success path, so a profile was returned and the header leaves
                // visitor mode.
                headerView.setIsVisitor(false);//可以获取到用户信息，不是游客
            }

            @Override
            public void onResponse(ProfileInfo info) {
                super.onResponse(info);
                // Ends the pull-to-refresh state once a response arrives. onErrorResponse does the
                // same, so a network failure also closes the pull.
                finishedPullLoad();
                // The visitor code marks the user as a visitor. Any other non-success response leaves the
                // header unchanged.
                if (info != null && info.code == Conskey.NET_CODE_VISITOR) {
                    //获取用户信息失败,未登录,则是游客.
                    headerView.setIsVisitor(true);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                finishedPullLoad();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        String pagePath;
        // Example: position 2 builds "<package>.wxapi.WXPayEntryActivity", and position 3 builds
        // "<package>.business.view.activity.SetActivity".
        if (position == 2) {
            pagePath = mActivity.getPackageName() + ".wxapi." + PAGES[position];
        } else {
            pagePath = mActivity.getPackageName() + ".business.view.activity." + PAGES[position];
        }
        try {
            // The class is resolved by name at runtime. If it is not found, the stack trace is
            // printed and nothing opens.
            Class cls = Class.forName(pagePath);
            Intent intent = new Intent(mActivity, cls);
            startActivity(intent);
            //退出编辑状态
            commitUserName();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public and callable from outside, so it guards against being called before getHeaderView has
     * created the header.
     */
    public void commitUserName() {
        if (headerView != null) {
            headerView.commitUserName(false);
        }
    }

    private ProfileHeaderView getHeaderView() {
        if (headerView == null) {
            headerView = new ProfileHeaderView(mActivity);
            headerView.setHud(mLoadingHud);
            // Sized to the full screen width with wrap-content height, because it is added as a
            // header view of the recycler.
            headerView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return headerView;
    }

    private TextView getLogoutView() {
        if (logoutView == null) {
            logoutView = new TextView(mActivity);
            // Full width and 48dp tall, converted to pixels for this device.
            logoutView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mActivity, 48f)));
            logoutView.setGravity(Gravity.CENTER);
            logoutView.setBackgroundColor(getResources().getColor(R.color.gray_e8));
            logoutView.setText("退出登录");
            logoutView.setTextColor(getResources().getColor(R.color.black));
            logoutView.setTextSize(14f);
        }
        return logoutView;
    }

    @Override
    protected int setPageViewById() {
        return R.layout.fragment_profile;
    }
}
