/*
 * Lists the current user's submitted questions in a vertical RecyclerView with pull-to-refresh.
 * requestData fetches them and hands the whole response to the adapter. The pull indicator ends in
 * the callback's onNecessaryCallback hook rather than in the response handlers. Visitors make no
 * request at all.
 */
package com.veldero.idollove.business.view.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.AppApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.app.AskedQuestionInfo;
import com.veldero.idollove.business.view.adapter.MyQuestionAdapter;
import com.veldero.idollove.databinding.FragmentMyQuestionBinding;

public class MyQuestionFragment extends BaseFragment {

    public static final String TAG = "我的问题反馈";

    private MyQuestionAdapter adapter;
    private FragmentMyQuestionBinding binding;

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_my_question, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        setPageTag(TAG);
        // Only refresh is enabled here; the list has no load-more.
        dataLayout.setEnableRefresh(true);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMyQuestion.setLayoutManager(manager);
        adapter = new MyQuestionAdapter();
        binding.rvMyQuestion.setAdapter(adapter);
    }

    @Override
    protected void requestData(boolean isFirst) {
        super.requestData(isFirst);
        // Visitors send no request, so the list stays empty; a pull ends at once.
        if (UserDao.getInstance().isVisitor()) {
            finishedPullLoad();
            return;
        }
        // The hud appears on the first load only; a pull refresh relies on the pull indicator.
        AppApi.getInstance().getMyQuestion(new ServerCallBack<AskedQuestionInfo>(isFirst ? mLoadingHud : null) {

            @Override
            public void onResult(AskedQuestionInfo askedQuestionInfo) {
                adapter.setData(askedQuestionInfo);
            }

            @Override
            protected void onNecessaryCallback() {
                super.onNecessaryCallback();
                finishedPullLoad();
            }
        });
    }

}
