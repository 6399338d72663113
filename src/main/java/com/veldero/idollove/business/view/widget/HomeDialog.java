/*
 * Home popup that shows one promotional image. showDialog checks the popup data, loads the image,
 * attaches the button listeners and shows the dialog; because it is not cancelable, its three
 * buttons are how the user closes it. Jump opens the linked activity detail, the check button asks
 * the server to stop the popup and closes, and close simply dismisses.
 */
package com.veldero.idollove.business.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.ActivityApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.home.HomePopInfo;
import com.veldero.idollove.business.view.activity.ActivityDetailActivity;
import com.veldero.idollove.common.utils.image.MyGlide;
import com.veldero.idollove.databinding.DialogHomeAlertBinding;
import com.veldero.idollove.managers.HudManager;
import com.ixmenix.net.ROResp;

public class HomeDialog extends Dialog {

    private Context mContext;
    private DialogHomeAlertBinding binding;
    private HomePopInfo homePopInfo;
    /**
     * Built once from the dialog's context and passed to the close-popup request.
     */
    private KProgressHUD hud;

    public HomeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_home_alert, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        hud = HudManager.getHud(context);
    }

    public void showDialog(HomePopInfo homePopInfo) {
        // Nothing is shown for missing data, an empty image URL, or a URL with no "http" in it.
        if (homePopInfo == null || TextUtils.isEmpty(homePopInfo.imgurl) || !homePopInfo.imgurl.contains("http")) {
            return;
        }
        this.homePopInfo = homePopInfo;
        MyGlide.loadImageNoAnim(mContext, homePopInfo.imgurl, binding.ivDialogHome, 0);
        // The listeners read homePopInfo at click time, so they follow the latest popup data.
        initListener();
        show();
    }

    private void initListener() {
        binding.setJumpClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an activity id the jump does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(homePopInfo.actid)) {
                    ActivityDetailActivity.openPage(mContext, homePopInfo.actid);
                    dismiss();
                }
            }
        });
        binding.setCheckClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent and the dialog closes at once without waiting for the reply;
                // the empty onResult means success needs no local handling.
                dontShowPop();
                dismiss();
            }
        });
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void dontShowPop() {
        ActivityApi.getInstance().closeHomePop(new ServerCallBack<ROResp>(hud){

            @Override
            public void onResult(ROResp response) {
            }

        });
    }
}
