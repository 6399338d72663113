/*
 * Holds one string LiveData created on construction; no member reads or updates it.
 */
package com.veldero.idollove.business.viewmodel.advertise;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;

public class AdvertiseModel extends BaseObservable {
    private MutableLiveData<String> secondMsg;

    {
        secondMsg = new MutableLiveData<>();
    }

}
