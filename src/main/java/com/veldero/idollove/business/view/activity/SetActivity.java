/*
 * Runs the settings page, which clears the app cache and edits three push-notification switches.
 * requestData fetches the current PushInfo into the view model. The check click sends the three
 * current switch values back through updateSetInfo. The view model is created and its listeners
 * are set before it is attached to the binding, since initListener writes into it.
 */
package com.veldero.idollove.business.view.activity;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.CleanUtils;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.AppApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.app.PushInfo;
import com.veldero.idollove.business.viewmodel.app.SetViewModel;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.databinding.ActivitySetBinding;
import com.ixmenix.net.ROResp;

public class SetActivity extends BaseActivity{
    private ActivitySetBinding binding;
    private SetViewModel viewModel;

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_set,null,false);
        // Setting a lifecycle owner lets the layout observe any LiveData the view model exposes.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setTitle("设置");
        bindData();
    }
    private void bindData(){
        viewModel = new SetViewModel();

        initListener();
        binding.setViewModel(viewModel);
    }

    private void initListener()
    {
        viewModel.setDeleteCacheListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the contents of the app's internal cache directory. The toast is then
                // shown without checking the result.
                CleanUtils.cleanInternalCache();
                ToastUtil.show("清除成功~");
            }
        });
        viewModel.setCheckClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交推送设置
                commit();
            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        AppApi.getInstance().getSetInfo(new ServerCallBack<PushInfo>(mLoadingHud) {
            @Override
            public void onResult(PushInfo data) {
                viewModel.bindData(data);
            }
        });
    }
    private void commit(){
        // The three values are read at click time. If the fetch reply has not yet reached
        // bindData, they hold whatever SetViewModel starts with.
        AppApi.getInstance().updateSetInfo(
                viewModel.getIsPushNewst().getValue(),
                viewModel.getIsPushCircle().getValue(),
                viewModel.getIsPushFreeHeart().getValue(), new ServerCallBack<ROResp>(mLoadingHud){
                    @Override
                    public void onResult(ROResp data) {
                        ToastUtil.show("修改成功");
                    }
                });
    }
}
