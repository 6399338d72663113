/*
 * Shows the "ask a question" page, a data-bound text form with a commit button. The binding's
 * model holds the typed text. commit reads that text, rejects empty input with a toast, and
 * otherwise sends it through AppApi with the loading indicator shown.
 */
package com.veldero.idollove.business.view.fragment;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.AppApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.viewmodel.profile.QuestionAskViewModel;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.databinding.FragmentQuestionAskBinding;
import com.ixmenix.net.ROResp;

/**
 * 我要提问
 */
public class QuestionAskFragment extends BaseFragment {

    public static final String TAG = "我要提问";

    private FragmentQuestionAskBinding binding;
    private QuestionAskViewModel viewModel;

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_question_ask, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setPageTag(TAG);
        initView();
        initListener();
    }

    private void initView() {
        // The view model starts with an empty string, so the form opens blank.
        viewModel = new QuestionAskViewModel("");
        binding.setModel(viewModel);
    }

    private void initListener() {
        binding.setCommitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    private void commit() {
        String data = viewModel.getCommitData().getValue();
        // Catches both null and "" input. Either one only shows a toast and sends no request.
        if (TextUtils.isEmpty(data)) {
            ToastUtil.show("内容为空");
            return;
        }
        AppApi.getInstance()
                .askQuestion(data, new ServerCallBack<ROResp>(mLoadingHud) {
                    @Override
                    public void onResult(ROResp result) {
                        // On success only a toast is shown; the typed text stays in the form.
                        ToastUtil.show("提交成功");
                    }
                });
    }
}
