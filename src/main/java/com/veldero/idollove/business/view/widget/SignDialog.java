/*
 * Shows a non-cancelable sign-in dialog with a daily and a total heart count, closed only through
 * its close button. The counts are pushed into the data binding as strings, and show() does
 * nothing when the host activity is already finishing.
 */
package com.veldero.idollove.business.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.veldero.idollove.R;
import com.veldero.idollove.databinding.DialogSignBinding;

/**
 * 描述：相关签到的Dialog
 */

public class SignDialog extends Dialog {
    private DialogSignBinding binding;

    public SignDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_sign,
                null,
                false);
        setContentView(binding.getRoot());

        setCancelable(false);

        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Showing a dialog on a finishing activity can fail with a bad window token, so the call
        // is skipped in that case.
        if(getContext() instanceof Activity && ((Activity) getContext()).isFinishing()){
            return;
        }
        super.show();
    }

    public void setDayHeart(int num){
        // The int is turned into text because the binding variable is a String; 0 shows as "0".
        binding.setDayHeartNum(String.valueOf(num));
    }

    public void setTotalHeart(int num){
        binding.setTotalHeartNum(String.valueOf(num));
    }
}
