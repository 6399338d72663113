/*
 * Wraps submitted text in a string LiveData that the constructor seeds.
 */
package com.veldero.idollove.business.viewmodel.profile;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;

public class QuestionAskViewModel extends BaseObservable {
    private MutableLiveData<String> commitData;
    {
        commitData = new MutableLiveData<>();
    }

    /**
     * setValue is safe to call here because the instance initializer runs before the constructor
     * body.
     */
    public QuestionAskViewModel(String commitData) {
        this.commitData.setValue(commitData);
    }

    public MutableLiveData<String> getCommitData() {
        return commitData;
    }

    /**
     * Swapping the LiveData detaches any observers of the previous one.
     */
    public void setCommitData(MutableLiveData<String> commitData) {
        this.commitData = commitData;
    }
}
