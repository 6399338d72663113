/*
 * Login page. Entering it first runs UserManager.loginOut, then it offers third-party platform
 * logins and a visitor login. Each platform button shows the loading HUD and hands this activity
 * to UserManager as the PlatformActionListener. onComplete takes the platform name and user id
 * and, on the UI thread, sends them to UserApi.login. Successful results from both login kinds end
 * in UserManager.setLoginResultLogic. Platform errors and failed server logins remove the
 * platform's stored account.
 */
package com.veldero.idollove.business.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.volley.VolleyError;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.user.LoginInfo;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.databinding.ActivityLoginBinding;
import com.veldero.idollove.managers.UserManager;

import java.util.HashMap;

/**
 * 登陆页
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener {

    private ActivityLoginBinding binding;

    /**
     * NEW_TASK together with CLEAR_TASK wipes the existing task, so back cannot return to earlier
     * pages. When the caller is an Activity it is finished as well, so callers such as
     * IndexActivity need not finish themselves.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_login, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // The logout below runs after the listeners are bound and on each creation of this page,
        // whatever route led here.
        super.init();
        // 注册事件监听
        bindListener();

        // 清空用户现有的登陆信息（相当于退出登陆）
        UserManager.getInstance().loginOut();
    }

    /**
     * 注册事件监听
     */
    private void bindListener() {
        // QQ登陆
        binding.setQqClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The HUD shown here is dismissed by onError, by onCancel, by the empty-id branch
                // of onComplete, or is handed to the ServerCallBack in requestLogin.
                mLoadingHud.show();
                UserManager.getInstance().loginByQQ(LoginActivity.this);
            }
        });
        // 微信登陆
        binding.setWechatClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingHud.show();
                UserManager.getInstance().loginByWechat(LoginActivity.this);
            }
        });
        // 微博登陆
        binding.setBlogClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingHud.show();
                UserManager.getInstance().loginByBlog(LoginActivity.this);
            }
        });
        // 立即体验
        binding.setVisitorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginByVisitor();
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // 获取登陆平台
        final String loginPlatform = platform.getName();
        // 获取用户的ID
        final String uid = platform.getDb().getUserId();
        // An empty user id or platform name aborts with a toast and a HUD dismissal. Unlike
        // onError, this path keeps the platform account.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(loginPlatform)) {
            ToastUtil.show("登录失败，请重试");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingHud.dismiss();
                }
            });
            return;
        }
        // 更新UI线程
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestLogin(platform, uid, loginPlatform);
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        mLoadingHud.dismiss();
        // Same account cleanup as the failed-server paths in requestLogin, so a retry starts
        // authorization afresh.
        platform.removeAccount(true);
        ToastUtil.show("登录失败，请重试");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        mLoadingHud.dismiss();
        ToastUtil.show("取消登录");
    }

    /**
     * 第三方平台登陆，以及负责将当前登陆信息记录到本地
     */
    private void requestLogin(final Platform platform, String uid, String loginPlatform) {
        UserApi.getInstance().login(uid, loginPlatform, new ServerCallBack<LoginInfo>(mLoadingHud) {
            @Override
            public void onResult(LoginInfo result) {
                // 登录成功后根据不同的用户身份进行逻辑的初始化
                UserManager.getInstance().setLoginResultLogic(mContext, result);
            }

            @Override
            public void onResponse(LoginInfo result) {
                // super runs first, and only then is isSuccessRequest checked. An unsuccessful
                // answer removes the account, while a successful one is handled in onResult.
                super.onResponse(result);
                if(!isSuccessRequest()){
                    // 注销掉各个平台上的用户信息。如果授权信息不清除，下次再进行时候就不用进行授权登录，直接进行登录的流程。
                    platform.removeAccount(true);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // 注销掉各个平台上的用户信息。如果授权信息不清除，下次再进行时候就不用进行授权登录，直接进行登录的流程。
                platform.removeAccount(true);
            }
        });
    }

    /**
     * 游客登陆
     */
    private void loginByVisitor() {

        UserApi.getInstance().loginByVisitor(new ServerCallBack<LoginInfo>(mLoadingHud) {
            @Override
            public void onResult(LoginInfo result) {

                // The visitor flag is set locally before the result reaches setLoginResultLogic.
                // The platform path passes its LoginInfo on without touching the flag.
                result.isVisitor = true;
                // 登录成功后根据不同的用户身份进行逻辑的初始化
                UserManager.getInstance().setLoginResultLogic(mContext, result);
            }
        });

    }

}
