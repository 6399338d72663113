/*
 * Shows the common-questions text: init binds an empty message, and requestData fills it with the
 * server's QAcommon text. A visitor gets a "no permission" toast and no request is made.
 */
package com.veldero.idollove.business.view.fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.AppApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.app.CommonQuestionInfo;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.databinding.FragmentCommonQuestionBinding;

public class CommonQuestionFragment extends BaseFragment {

    public static final String TAG = "常见问题";

    private FragmentCommonQuestionBinding binding;

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_common_question, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setPageTag(TAG);
        // Starts empty so nothing stale shows until the response arrives or when the request is
        // skipped.
        binding.setMsg("");
    }

    @Override
    protected void requestData(boolean isFirst) {
        super.requestData(isFirst);
        if (UserDao.getInstance().isVisitor()) {
            ToastUtil.show("访客无权限");
            return;
        }
        // Unlike the paged lists, the hud is passed on every request, not just the first.
        AppApi.getInstance().getCommonQuestion(new ServerCallBack<CommonQuestionInfo>(mLoadingHud) {

            @Override
            public void onResult(CommonQuestionInfo commonQuestionInfo) {
                binding.setMsg(commonQuestionInfo.QAcommon);
            }
        });
    }
}
