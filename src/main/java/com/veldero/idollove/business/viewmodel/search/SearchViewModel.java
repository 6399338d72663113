/*
 * Holds the search screen's observable state as LiveData: a tip label, a flag for whether search
 * results are shown, and the user's keyword. The tip text is set at construction, while the flag
 * and keyword hold no value until a caller sets them.
 */
package com.veldero.idollove.business.viewmodel.search;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.BaseObservable;

/**
 * Description: 搜索ViewModel
 */
public class SearchViewModel extends BaseObservable
{

    private Context context;
    // 展示的文字
    private MutableLiveData<String> tipName = new MutableLiveData<>();
    // 是否显示搜索内容
    private MutableLiveData<Boolean> showData = new MutableLiveData<>();
    // 用户输入关键字
    private MutableLiveData<String> key = new MutableLiveData<>();


    public SearchViewModel(Context context)
    {
        this.context = context;
        // Gives the tip label a starting value, so a bound view shows it before any setTipName
        // call.
        tipName.setValue("热门搜索：");
    }


    public MutableLiveData<String> getKey()
    {
        return key;
    }


    public void setKey(MutableLiveData<String> key)
    {
        this.key = key;
    }


    public MutableLiveData<Boolean> getShowData()
    {
        return showData;
    }


    public MutableLiveData<String> getTipName()
    {
        return tipName;
    }


    public void setTipName(String tipName)
    {
        this.tipName.setValue(tipName);
    }


    /**
     * 设置搜索是否显示
     *
     * @param show
     */
    public void setShowData(boolean show)
    {
        showData.setValue(show);
    }

}
