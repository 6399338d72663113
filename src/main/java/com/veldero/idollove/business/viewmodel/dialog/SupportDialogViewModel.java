/*
 * Holds the state bound into a support dialog: two heart counts and the input text as string
 * LiveData, five Boolean LiveData for option check states, and a commit listener.
 */
package com.veldero.idollove.business.viewmodel.dialog;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;
import android.view.View;

public class SupportDialogViewModel extends BaseObservable {
    private MutableLiveData<String> dayHeartNum;  //我的固定心愿数
    private MutableLiveData<String> eternityHeartNum;  //永恒心愿数
    /**
     * Fixed at five entries, all created up front; getIsCheck and setIsChecks index the array
     * directly.
     */
    private MutableLiveData<Boolean>[] isChecks;
    private MutableLiveData<String> inputNum;  //输入框的心愿值数
    private View.OnClickListener commitListener;  //提交 点击事件
    {
        dayHeartNum = new MutableLiveData<>();
        eternityHeartNum = new MutableLiveData<>();
        isChecks=new MutableLiveData[5];
        for (int i = 0; i < isChecks.length; i++) {
            isChecks[i] = new MutableLiveData<>();
        }
        inputNum=new MutableLiveData<>();
    }

    public MutableLiveData<String> getDayHeartNum() {
        return dayHeartNum;
    }

    /**
     * Replaces the LiveData object itself, so anything already observing the old instance stops
     * seeing updates.
     */
    public void setDayHeartNum(MutableLiveData<String> dayHeartNum) {
        this.dayHeartNum = dayHeartNum;
    }

    public MutableLiveData<String> getEternityHeartNum() {
        return eternityHeartNum;
    }

    public void setEternityHeartNum(MutableLiveData<String> eternityHeartNum) {
        this.eternityHeartNum = eternityHeartNum;
    }

    /**
     * position must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
     */
    public MutableLiveData<Boolean> getIsCheck(int position) {
        return isChecks[position];
    }

    /**
     * Copies the values element by element into the existing LiveData. A null array is ignored,
     * and a shorter array leaves the later entries unchanged. A longer array throws, for example a
     * length of 6 fails at index 5.
     */
    public void setIsChecks(Boolean[] isCheckActivity) {
        if (isCheckActivity==null)return;
        for (int i = 0; i <isCheckActivity.length ; i++) {
            isChecks[i].setValue(isCheckActivity[i]);
        }
    }

    public MutableLiveData<String> getInputNum() {
        return inputNum;
    }

    public void setInputNum(MutableLiveData<String> inputNum) {
        this.inputNum = inputNum;
    }

    public void setCommitListener(View.OnClickListener commitListener) {
        this.commitListener = commitListener;
    }
}
