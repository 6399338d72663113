/*
 * Base for the app's video ad managers. Subclasses load an ad by code id, show it, and call
 * requestReward when playback earns a reward. The constructor keeps the activity and a loading HUD
 * that subclasses show while loading, and the same HUD is handed to the reward callback.
 * requestReward asks the server for the reward. In onResult it posts a user info change event and
 * toasts the granted amount. In onResponse it shows a dialog with the server message when the
 * response carries a non-success code.
 */
package com.veldero.idollove.business.model.advertise.manager;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.user.RewardInfo;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.Conskey;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.managers.HudManager;

import de.greenrobot.event.EventBus;

public abstract class ADManager {

    /**
     * Subclasses set this when their host activity is meant to be finished; BDADManager sets it to
     * true.
     */
    protected boolean needFinishActivity = false;

    protected Activity mActivity;
    protected KProgressHUD mLoadingHud;
    /**
     * Code id from the last loadAD call, kept so a subclass can load the same ad again.
     */
    protected String mCodeId;

    public ADManager(Activity activity) {
        mActivity = activity;
        mLoadingHud = HudManager.getHud(activity);
    }

    /**
     * 加载广告数据
     *
     * @param codeId 广告id
     */
    public abstract void loadAD(String codeId);

    /**
     * 展示视频广告
     */
    public abstract void showAD();

    /**
     * 播放完成请求奖励，如果奖励失败，则弹出alertDialog提示
     */
    protected void requestReward() {
        ServerCallBack<RewardInfo> back = new ServerCallBack<RewardInfo>(mLoadingHud) {

            @Override
            public void onResult(RewardInfo data) {
                // Posts the user info change on the default bus, then shows the reward amount taken from
                // the server response.
                EventBus.getDefault().post(new EventInfo(StateConstant.MSG_ACTION_USER_INFO_CHANGE));
                ToastUtil.show("恭喜您获得" + data.reward + "永恒爱心");
            }

            @Override
            public void onResponse(RewardInfo reward) {
                super.onResponse(reward);
                // The dialog is skipped when there is no response, the code equals the success
                // code, or the message is empty. Only a failure that comes with text reaches the
                // user.
                if (reward == null || reward.code == Conskey.NET_CODE_SUCCESS || TextUtils.isEmpty(reward.msg)) {
                    return;
                }
                new AlertDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setMessage(reward.msg)
                        .setPositiveButton("确定", null)
                        .show();
            }
        };
        // Turns off the callback's own error toast so that the dialog above is the only failure
        // message.
        back.setShowErrorToast(false);//展示自己的提示视图
        UserApi.getInstance().getADReward(back);
    }
}
