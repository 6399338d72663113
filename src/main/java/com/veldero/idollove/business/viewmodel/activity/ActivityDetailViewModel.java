/*
 * Gates the share and support buttons of an activity detail screen on the current ActivityInfo.
 * The constructor builds both listeners once, and they read whichever activityInfo was last set
 * when a click arrives. A null or out-of-time activity gets a toast. Otherwise share opens a
 * ShareDialog, and support opens a SupportDialog keyed by the activity id for logged-in users, or
 * the visitor dialog for visitors.
 */
package com.veldero.idollove.business.viewmodel.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.business.view.widget.ShareDialog;
import com.veldero.idollove.business.view.widget.SupportDialog;
import com.veldero.idollove.business.viewmodel.base.BaseViewModel;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.managers.DialogManager;

public class ActivityDetailViewModel extends BaseViewModel {
    /**
     * Set after construction through setActivityInfo; because the listeners read this field at
     * click time, a later call changes what they act on without rebuilding them.
     */
    private ActivityInfo activityInfo;
    private View.OnClickListener shareClickListener;  //分享点击事件
    private View.OnClickListener supportClickListener;  //支援点击事件

    public ActivityDetailViewModel(FragmentActivity mContext, View rootView) {
        super(mContext, rootView);
        initListener();
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }

    public View.OnClickListener getSupportClickListener() {
        return supportClickListener;
    }

    private void initListener() {
        shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null activity counts as expired, so a click that arrives before
                // setActivityInfo shows the toast instead of opening a dialog.
                if (activityInfo == null || !activityInfo.inTime()) {
                    ToastUtil.show("活动已过期");
                    return;
                }
                showShareDialog();
            }
        };
        supportClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityInfo == null || !activityInfo.inTime()) {
                    ToastUtil.show("活动已过期");
                    return;
                }
                showSupportDialog();
            }
        };
    }

    //显示分享弹框
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setActivityInfo(activityInfo);
        shareDialog.show();
    }

    //显示心愿值支援弹框
    private void showSupportDialog() {
        // Visitors are sent to the visitor dialog and never reach SupportDialog.
        if(UserDao.getInstance().isVisitor()){
            DialogManager.showVisitorDialog(mContext);
            return;
        }
        // activityInfo is non-null here because the only caller is the support listener, which has
        // already returned on null.
        SupportDialog supportDialog = new SupportDialog(mContext,
                StateConstant.SUPPORT_FROM_ACTIVITY, activityInfo.activityid);
        supportDialog.showDialog();
    }
}
