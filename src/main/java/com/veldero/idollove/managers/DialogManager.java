/*
 * Shows the visitor prompt through DialogUtils.choose2 with two buttons: only "去登录" has a
 * listener, which opens LoginActivity with the same context, while "取消" is given null.
 */
package com.veldero.idollove.managers;

import android.content.Context;
import android.content.DialogInterface;

import com.ixmenix.utils.DialogUtils;
import com.veldero.idollove.business.view.activity.LoginActivity;

/**
 * 公共弹窗
 */
public class DialogManager {

    /**
     * 游客提示：登录后才能使用，"去登录" opens LoginActivity (which clears the visitor session).
     */
    public static void showVisitorDialog(final Context context) {
        DialogUtils.choose2(context, "您当前是游客身份，请登录后再使用此功能", new String[]{"去登录", "取消"},
                new DialogInterface.OnClickListener[]{new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginActivity.start(context);
                    }
                }, null});
    }
}
