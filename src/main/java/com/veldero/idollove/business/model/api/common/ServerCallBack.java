/*
 * Base Volley listener that pairs a request with an optional KProgressHUD and turns the server's
 * response code into app behaviour. BaseNetWork calls showLoading before sending. Whichever of
 * onResponse or onErrorResponse then fires calls onNecessaryCallback, which marks the request
 * finished and hides the HUD. Subclasses implement onResult, which runs only for a non-null
 * response whose code equals the success constant.
 */
package com.veldero.idollove.business.model.api.common;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.veldero.idollove.app.AppContext;
import com.veldero.idollove.business.view.activity.LoginActivity;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.Conskey;
import com.ixmenix.net.ROResp;

public abstract class ServerCallBack<T extends ROResp> implements Response.Listener<T>,
        Response.ErrorListener {

    private boolean finishedRequest = false;
    private boolean needDelay = false;
    private boolean successRequest = false;
    private boolean showErrorToast = true;
    private boolean needShowLoading = true;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the callback. A delayed message shows the HUD only if the request has not
     * finished by then.
     */
    private Handler delayLoadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!finishedRequest) {
                if (mLoadingHud != null) {
                    mLoadingHud.show();
                }
            }
        }
    };
    private KProgressHUD mLoadingHud;

    public ServerCallBack() {
    }

    public ServerCallBack(KProgressHUD mLoadingHud) {
        this.mLoadingHud = mLoadingHud;
    }

    public ServerCallBack(KProgressHUD mLoadingHud, boolean needDelay) {
        this.mLoadingHud = mLoadingHud;
        this.needDelay = needDelay;
    }

    @Override
    public void onResponse(T response) {
        // Runs before any branch, so the HUD is hidden and a pending delayed show is suppressed
        // even for null or failed responses.
        onNecessaryCallback();

        if (response == null) {
            ToastUtil.show("网络错误");
        } else if (response.code == Conskey.NET_CODE_SUCCESS) {
            this.onResult(response);
            // Set only after onResult returns, so isSuccessRequest still reads false inside
            // onResult.
            this.successRequest = true;
        } else if (response.code == Conskey.NET_CODE_TOKEN_OUT) {
            // An expired token opens the login screen and shows no toast.
            LoginActivity.start(AppContext.getInstance().getContext());
        } else {
            // Server-side failures stay silent when setShowErrorToast(false) was called or the
            // message is empty.
            if (showErrorToast && !TextUtils.isEmpty(response.msg)) {
                ToastUtil.show(response.msg);
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onNecessaryCallback();

        // Transport errors always toast; showErrorToast does not apply here.
        ToastUtil.show("网络错误");
    }

    protected void onNecessaryCallback() {
        this.finishedRequest = true;
        this.hideLoading();
    }

    public abstract void onResult(T response);

    public void setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    public void setNeedShowLoading(boolean needShowLoading) {
        this.needShowLoading = needShowLoading;
    }

    public void showLoading() {
        if (mLoadingHud == null || !needShowLoading) {
            return;
        }

        if (!this.needDelay) {
            mLoadingHud.show();
        } else {
            this.delayShowLoading();
        }
    }

    public boolean isSuccessRequest() {
        return this.successRequest;
    }

    private void hideLoading() {
        // With needShowLoading false the HUD is neither shown nor dismissed here.
        if (mLoadingHud == null || !needShowLoading) {
            return;
        }

        mLoadingHud.dismiss();
    }

    private void delayShowLoading() {
        // With needDelay, the HUD appears only for requests still running after 2000 ms.
        this.delayLoadingHandler.sendEmptyMessageDelayed(1, 2000);
    }
}
