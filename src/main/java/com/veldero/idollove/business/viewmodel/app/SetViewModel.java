/*
 * Backs a settings screen with three Boolean LiveData for push switches, filled from a PushInfo by
 * bindData. It also stores two click listeners that the layout fetches through getters. The
 * setters call LiveData.setValue, which must run on the main thread.
 */
package com.veldero.idollove.business.viewmodel.app;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;
import android.view.View;

import com.veldero.idollove.business.model.entities.app.PushInfo;

public class SetViewModel extends BaseObservable {
    private MutableLiveData<Boolean> isPushNewst;  //是否推送资讯
    private MutableLiveData<Boolean> isPushCircle;  //是否推送心愿值圈
    private MutableLiveData<Boolean> isPushFreeHeart;  //是否推送免费获取心愿值
    private View.OnClickListener deleteCacheListener;  //删除缓存
    /**
     * Stored and returned as given; this class attaches no behaviour of its own.
     */
    private View.OnClickListener checkClickListener;
    {
        isPushNewst = new MutableLiveData<>();
        isPushCircle = new MutableLiveData<>();
        isPushFreeHeart = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getIsPushNewst() {
        return isPushNewst;
    }

    /**
     * Writes into the existing LiveData rather than replacing it, so observers attached through
     * the getter keep receiving updates.
     */
    public void setIsPushNewst(boolean isPush) {
        this.isPushNewst.setValue(isPush);
    }

    public MutableLiveData<Boolean> getIsPushCircle() {
        return isPushCircle;
    }

    public void setIsPushCircle(boolean isPush) {
        this.isPushCircle.setValue(isPush);
    }

    public MutableLiveData<Boolean> getIsPushFreeHeart() {
        return isPushFreeHeart;
    }

    public void setIsPushFreeHeart(boolean isPush) {
        this.isPushFreeHeart.setValue(isPush);
    }

    public View.OnClickListener getDeleteCacheListener() {
        return deleteCacheListener;
    }

    public void setDeleteCacheListener(View.OnClickListener deleteCacheListener) {
        this.deleteCacheListener = deleteCacheListener;
    }

    public View.OnClickListener getCheckClickListener() {
        return checkClickListener;
    }

    public void setCheckClickListener(View.OnClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    /**
     * item must be non-null. switchact feeds the news switch, switchcircle the circle switch, and
     * switchgain the free-heart switch.
     */
    public void bindData(PushInfo item){
        setIsPushNewst(item.getSwitchact());
        setIsPushCircle(item.getSwitchcircle());
        setIsPushFreeHeart(item.getSwitchgain());
    }
}
