package com.veldero.idollove.managers;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 加载框
 */
public class HudManager {

    /**
     * The same "加载中" spinner the base pages build; the user cannot cancel it. The context must
     * be able to show a dialog (an Activity).
     */
    public static KProgressHUD getHud(Context context) {
        return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setCancellable(false);
    }
}
