/*
 * Non-cancelable dialog shown after a payment that displays, through data binding, the hearts just
 * paid for and the new total; its close button dismisses it.
 */
package com.veldero.idollove.business.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.databinding.DialogPayFinishBinding;

public class PayFinishDialog extends Dialog {

    private DialogPayFinishBinding binding;

    public PayFinishDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pay_finish, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);

        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Skips showing when the owner is a finishing Activity, since adding a window for a dying
        // activity can fail; other contexts always show.
        if (!(getContext() instanceof Activity && ((Activity) getContext()).isFinishing())) {
            super.show();
        }
    }

    public void setHeartNum(String payHeartNum, String totalHeartNum) {
        // If either count is empty, neither is updated and the previous values stay.
        if (TextUtils.isEmpty(payHeartNum) || TextUtils.isEmpty(totalHeartNum)) return;
        binding.setHeartNum(payHeartNum);
        binding.setTotalNum(totalHeartNum);
    }
}
