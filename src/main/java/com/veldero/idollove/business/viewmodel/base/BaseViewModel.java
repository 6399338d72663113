/*
 * Base for screen view models: it keeps the host activity and root view and gives subclasses a
 * typed view lookup under that root.
 */
package com.veldero.idollove.business.viewmodel.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

public class BaseViewModel {
    protected FragmentActivity mContext;
    protected View rootView;

    public BaseViewModel(FragmentActivity mContext, View rootView) {
        this.mContext = mContext;
        this.rootView = rootView;
    }

    /**
     * 封装findviewbyid
     */
    protected final <T extends View> T findid(int id) {
        // Returns null when there is no root view or id is -1. The unchecked cast means a wrong
        // target type only fails where the result is used.
        return (T) (rootView != null && id != -1 ? rootView.findViewById(id) : null);
    }
}
