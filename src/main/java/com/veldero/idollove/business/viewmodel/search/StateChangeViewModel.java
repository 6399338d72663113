/*
 * Holds one observable visibility flag for data binding that starts as true; values passed to
 * setIsShow reach observers of getIsShow.
 */
package com.veldero.idollove.business.viewmodel.search;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;

public class StateChangeViewModel extends BaseObservable
{

    private MutableLiveData<Boolean> isShow = new MutableLiveData<>();


    public StateChangeViewModel()
    {
        isShow.setValue(true);
    }


    public MutableLiveData<Boolean> getIsShow()
    {
        return isShow;
    }


    public void setIsShow(boolean show)
    {
        isShow.setValue(show);
    }

}
