/*
 * Non-cancelable payment method picker: a radio group sets two flags so that at most one of Alipay
 * and WeChat Pay is selected, and mirrors them into the layout through binding. The commit button
 * shows a toast and stops until a method is picked, then hands the click to the caller's listener,
 * which reads isSelectAliPay and isSelectWechatPay to choose the payment path. showDialog resets
 * both flags before each display.
 */
package com.veldero.idollove.business.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.veldero.idollove.R;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.databinding.DialogPayBinding;
import com.veldero.idollove.managers.HudManager;

public class PaySeleDialog extends Dialog {

    private DialogPayBinding binding;
    /**
     * Optional; commit does not dismiss the dialog, so closing after commit is left to whoever
     * sets this listener.
     */
    private View.OnClickListener onCommitClickListener;

    private boolean selectAliPay;//支付宝支付
    private boolean selectWechatPay;//微信支付
    private KProgressHUD hud;

    public PaySeleDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pay, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        hud = HudManager.getHud(context);
        initListener();
    }

    public void setOnCommitClickListener(View.OnClickListener onCommitClickListener) {
        this.onCommitClickListener = onCommitClickListener;
    }

    public boolean isSelectAliPay() {
        return selectAliPay;
    }

    public boolean isSelectWechatPay() {
        return selectWechatPay;
    }

    public void showDialog() {
        // Both flags start false on each show, so the commit check starts from no selection.
        selectAliPay = false;
        selectWechatPay = false;
        binding.setIsAlipaySelected(selectAliPay);
        binding.setIsWechatSelected(selectWechatPay);

        show();
    }

    private void initListener() {
        binding.rgDialogPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons change the flags; any other id, such as -1 from a
                // cleared group, leaves them as they were but still rebinds them.
                switch (checkedId) {
                    case R.id.rb_dialog_pay_alipay:
                        selectAliPay = true;
                        selectWechatPay = false;
                        break;
                    case R.id.rb_dialog_pay_wechat:
                        selectAliPay = false;
                        selectWechatPay = true;
                        break;
                }
                binding.setIsAlipaySelected(selectAliPay);
                binding.setIsWechatSelected(selectWechatPay);
            }
        });

        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.setCommitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With neither flag set, a toast asks the user to choose a payment method and the
                // caller's listener is not called.
                if (!selectAliPay && !selectWechatPay) {
                    ToastUtil.show("请先选择支付方式");
                    return;
                }
                if (onCommitClickListener != null)
                    onCommitClickListener.onClick(v);
            }
        });
    }
}
