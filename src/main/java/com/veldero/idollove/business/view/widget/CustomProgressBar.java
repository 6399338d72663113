/*
 * Horizontal progress bar built from two TextViews in a FrameLayout: a colored fill view whose
 * width is set in pixels, and a label drawn over it. Colors, minimum fill width, max and current
 * value come from XML attributes. setMaxNum, setPercent and setSplitShowNum only store values;
 * setCurrenNum is the call that recomputes the layout once the view has a size, so it should come
 * last.
 */
package com.veldero.idollove.business.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.veldero.idollove.R;

public class CustomProgressBar extends FrameLayout {

    private Context mContext;
    private float maxNum = 100.f;
    private float curNum = 0.f;
    private float minProgressWidth = 0.f;
    /**
     * -1 means no fixed fraction, so the fill follows curNum / maxNum; once setPercent is called
     * its clamped value takes over.
     */
    private float percent = -1;

    //进度视图
    private TextView progressView;
    //文本显示内容的容器
    private TextView textView;
    private LinearLayout.LayoutParams textLayoutParams;

    private String splitShowNum;//以一个固定字符拼好,直接显示,如900万+ or 1.5千万


    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar, defStyleAttr, 0);
        int resourceId_progress = typedArray.getResourceId(R.styleable.CustomProgressBar_progressColor, android.R.color.holo_red_light);
        int resourceId_text = typedArray.getResourceId(R.styleable.CustomProgressBar_progressTextColor, android.R.color.white);
        minProgressWidth = typedArray.getDimension(R.styleable.CustomProgressBar_minProgressWidth, 0.f);
        maxNum = typedArray.getFloat(R.styleable.CustomProgressBar_maxNum, 100.f);
        curNum = typedArray.getFloat(R.styleable.CustomProgressBar_currentNum, 0.f);

        progressView = new TextView(mContext);
        progressView.setBackgroundColor(getResources().getColor(resourceId_progress));
        LayoutParams params = new LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT);
        progressView.setLayoutParams(params);
        if (minProgressWidth != 0.f)
            progressView.setMinWidth((int) minProgressWidth);

        textView = new TextView(mContext);
        textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(textLayoutParams);

        textView.setTextColor(getResources().getColor(resourceId_text));
        textView.setGravity(Gravity.CENTER);
        int padding = AdaptScreenUtils.pt2Px(2);
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextSize(10);//sp

        addView(progressView);
        addView(textView);

        // Deferred with post so the XML current value is applied after construction, when the view
        // can be laid out.
        post(new Runnable() {
            @Override
            public void run() {
                setCurrenNum(curNum);
            }
        });
        typedArray.recycle();
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }

    public void setCurrenNum(float currentNum) {
        this.curNum = currentNum;
        // forceGetViewSize waits until the view has a measured size, because measureWidth reads
        // getWidth, which is zero before layout.
        SizeUtils.forceGetViewSize(this, new SizeUtils.OnGetSizeListener() {
            @Override
            public void onGetSize(View view) {
                measureWidth();
            }
        });

    }

    /**
     * Clamps to 0..1, so 1.4 becomes 1 and -0.2 becomes 0; the new value takes effect at the next
     * setCurrenNum.
     */
    public void setPercent(float percent) {
        if (percent > 1)
            percent = 1f;
        else if (percent < 0) {
            percent = 0f;
        }
        this.percent = percent;
    }

    public void setSplitShowNum(String splitShowNum) {
        this.splitShowNum = splitShowNum;
    }

    private void measureWidth() {
        float cur = curNum;
        // The label uses the unclamped value truncated to an int, so 250 against a max of 200
        // still shows 250 while the fill stops at full; the upper clamp applies only when maxNum
        // is positive.
        int curInt = (int) cur;
        if (maxNum > 0f && cur > maxNum)
            cur = maxNum;
        else if (cur < 0)
            cur = 0f;

        if (TextUtils.isEmpty(splitShowNum))
            textView.setText(String.valueOf(curInt));
        else
            textView.setText(splitShowNum);
        // Example: max 200, current 50 and width 400 px give a fraction of 0.25 and a 100 px fill.
        float pos = percent == -1 ? cur / maxNum : percent;
        float fullWidth = getWidth();
        float progressFillWidth = pos * fullWidth;

        float textWidth = SizeUtils.getMeasuredWidth(textView);
        // The fill is never narrower than the label, so the label always sits on the colored fill;
        // a 30 px label with a 10 px fill widens the fill to 30.
        if (progressFillWidth < textWidth)
            progressFillWidth = textWidth;


        //设置进度宽度
        progressView.getLayoutParams().width = (int) progressFillWidth;

        // The label stays at the left while the fill is no wider than it; otherwise it is
        // right-aligned to the fill's end, so a 100 px fill and a 30 px label put it at x 70.
        if (progressFillWidth <= textWidth)
            textView.setX(0);
        else
            textView.setX(progressFillWidth - textWidth);
    }
}
