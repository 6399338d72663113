/*
 * Lets a user report a blog post. start passes the blog id as an extra, and init reads it before
 * wiring the report button. commit rejects empty text with a toast; otherwise it sends the id and
 * text through CircleApi.report with the loading hud, shows a long toast and closes on result.
 */
package com.veldero.idollove.business.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.app.AppContext;
import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.databinding.ActivityCircleReportBinding;
import com.ixmenix.net.ROResp;

/**
 * 举报
 */

public class CircleReportActivity extends BaseActivity {
    private ActivityCircleReportBinding binding;

    private String blogId;

    public static void start(String blogId) {
        Intent intent = new Intent(AppContext.getInstance().getContext(), CircleReportActivity.class);
        // Required because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("blogId", blogId);
        AppContext.getInstance().getContext().startActivity(intent);
    }

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_circle_report, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        initIntentData();
        initView();
        initListener();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        if (intent == null) return;
        blogId = intent.getStringExtra("blogId");
    }

    private void initView() {
        setTitle("举报");
    }

    private void initListener() {
        binding.setOnReportClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        String msg = binding.etCircleReport.getText().toString();
        // Empty text stops here with a toast and sends no request.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show("您还未填写任何信息哦");
            return;
        }

        // blogId may be null if the activity started without the extra; it is passed through as
        // is.
        CircleApi.getInstance().report(blogId, msg, new ServerCallBack<ROResp>(mLoadingHud) {
            @Override
            public void onResult(ROResp resp) {
                ToastUtil.longShow("举报完成，我们对此内容进行二次审核");
                finish();
            }
        });
    }
}
