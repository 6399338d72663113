/*
 * Shows a full-width share popup anchored at the bottom centre of an activity's window and dims
 * that window while it is open. show() drops the activity window's alpha to 0.5 and the dismiss
 * listener puts it back to 1.0, both through the one LayoutParams object read in the constructor.
 * The caller supplies the QQ, WeChat and blog click handlers, which are handed straight to the
 * layout's data binding.
 */
package com.veldero.idollove.business.view.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.veldero.idollove.R;
import com.veldero.idollove.databinding.ViewSharePopBinding;

public class SharePopWindow extends PopupWindow {
    private Activity mContext;

    private ViewSharePopBinding binding;
    private WindowManager.LayoutParams windowLayoutParams;

    public SharePopWindow(Activity context) {
        super(context);
        mContext = context;

        // 获取window，用于设置遮罩层
        windowLayoutParams = context.getWindow().getAttributes();

        initView();
        initListener();
    }

    // 在窗口底部居中显示
    public void show() {
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dimming happens after the popup is placed; it changes the whole activity window, not the
        // popup, and stays until the dismiss listener resets it.
        setAlpha(0.5f);
    }

    public void setQQListener(View.OnClickListener clickListener){
        binding.setQqClickListener(clickListener);
    }

    public void setWechatListener(View.OnClickListener clickListener){
        binding.setWechatClickListener(clickListener);
    }

    public void setBlogListener(View.OnClickListener clickListener){
        binding.setBlogClickListener(clickListener);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.view_share_pop,
                null,
                false);
        setContentView(binding.getRoot());

        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.BottomInBottomOut);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    private void initListener() {
        // Covers every way the popup closes, so the activity window is brightened again whatever
        // dismissed it.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1.0f);
            }
        });
    }

    /**
     * Mutates the shared params object captured in the constructor and reapplies it, so any other
     * attribute changes made to the window since then are written back as they were then.
     */
    private void setAlpha(float alpha) {
        windowLayoutParams.alpha = alpha;

        mContext.getWindow().setAttributes(windowLayoutParams);
    }
}
