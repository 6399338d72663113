/*
 * Rank list item view model that only passes the activity and root view to BaseViewModel and adds
 * no state.
 */
package com.veldero.idollove.business.viewmodel.ranklist;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldero.idollove.business.viewmodel.base.BaseViewModel;

/**
 * 单个item ItemRankViewModel
 */
public class ItemRankViewModel extends BaseViewModel {

    public ItemRankViewModel(FragmentActivity mContext, View rootView) {
        super(mContext, rootView);
    }
}
