/*
 * A reusable title bar view: the constructor inflates view_actionbar into this FrameLayout, reads
 * the XML attributes into fields, and then init() finds the child views and applies those values
 * to them. By default, a click on the left area finishes the host Activity, unless setLeftListener
 * replaces that behaviour. The right area shows either text or an image, depending on rightMode.
 * The public setters then change the title, icons, listeners and visibility at runtime. They
 * depend on the child view fields that init() assigns during construction.
 */
package com.veldero.idollove.common.view.actionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldero.idollove.R;

public class ActionBar extends FrameLayout {

    private Context mContext;
    private int leftPic = 0;
    private int rightPic = 0;
    private String title = "";
    private String rightName = "";
    private int textSizeMode = 0;
    /**
     * Picks which right child is visible. The constructor defaults it to RIGHT_TXT. A value other
     * than 1 or 2 leaves both children at their layout visibility.
     */
    private int rightMode = -1;
    private ImageView leftImage;
    private TextView pageTitle;
    private TextView rightText;
    private ImageView rightImage;
    private RelativeLayout leftView;
    private RelativeLayout rightView;

    //显示文字
    public static final int RIGHT_TXT = 1;
    //显示图片
    public static final int RIGHT_IMG = 2;


    public ActionBar(@NonNull Context context) {
        this(context, null);
    }

    public ActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflation must happen before init(), because findViewById only searches the children
        // added here.
        inflate(context, R.layout.view_actionbar, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionBar, defStyleAttr, 0);
        // Without a leftPic attribute, the back icon is used. A rightPic of 0 means init() sets no
        // right image.
        leftPic = typedArray.getResourceId(R.styleable.ActionBar_leftPic, R.mipmap.back_black_icon);//返回
        rightPic = typedArray.getResourceId(R.styleable.ActionBar_rightImage, 0);//无
        // title and rightName may be null when their attributes are absent, which is why init()
        // checks for null before calling setText.
        title = (String) typedArray.getText(R.styleable.ActionBar_title);
        rightName = (String) typedArray.getText(R.styleable.ActionBar_rightName);
        rightMode = typedArray.getInt(R.styleable.ActionBar_rightMode, RIGHT_TXT);
        textSizeMode = typedArray.getInt(R.styleable.ActionBar_titleTxtSizeMode, 1);
        // All values are copied out before recycling, because a recycled TypedArray must not be
        // read again.
        typedArray.recycle();

        init();
    }

    private void init() {
        leftImage = (ImageView) findViewById(R.id.iv_actionbar_left);
        leftView = (RelativeLayout) findViewById(R.id.rl_actionbar_left);
        rightView = (RelativeLayout) findViewById(R.id.rl_actionbar_right);
        pageTitle = (TextView) findViewById(R.id.tv_actionbar_title);
        rightText = (TextView) findViewById(R.id.tv_actionbar_right);
        rightImage = (ImageView) findViewById(R.id.iv_actionbar_right);

        leftImage.setImageResource(leftPic);

        if (title != null && !"".equals(title)) {
            pageTitle.setText(title);
        }

        if (rightName != null && !"".equals(rightName)) {
            rightText.setText(rightName);
        }

        // The hidden child is made INVISIBLE rather than GONE, so the right area keeps its size in
        // both modes. For example, the default mode 1 shows the text and hides the image.
        if (rightMode == RIGHT_TXT) {
            rightImage.setVisibility(View.INVISIBLE);
            rightText.setVisibility(View.VISIBLE);
        } else if (rightMode == RIGHT_IMG) {
            rightImage.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.INVISIBLE);
            if (rightPic != 0) {
                rightImage.setImageResource(rightPic);
            }
        }
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar only closes the screen when it was created with an Activity context.
                // Otherwise the click does nothing.
                if (mContext instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        // textSizeMode defaults to 1 (normal). The dimension is converted to whole pixels and
        // applied in px units, so it is not scaled again. Any other value keeps the size from the
        // layout.
        switch (textSizeMode) {
            case 0:
                pageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.textsize_actionbar_title_small));
                break;
            case 1:
                pageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.textsize_actionbar_title_normal));
                break;
            case 2:
                pageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.textsize_actionbar_title_large));
                break;
            default:
                break;
        }

    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        pageTitle.setText(title);
    }

    /**
     * 设置标题颜色
     */
    public void setTitleColor(int color) {
        pageTitle.setTextColor(color);
    }

    /**
     * 设置标题大小
     */
    public void setTitleSize(float size) {
        // setTextSize(float) interprets size as sp, unlike the px units used in init().
        pageTitle.setTextSize(size);
    }

    /**
     * 动态设置左边图标
     */
    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * 动态设置左边图标点击事件
     */
    public void setLeftListener(OnClickListener listener) {
        // This replaces the default listener that finishes the Activity.
        leftView.setOnClickListener(listener);
    }

    /**
     * 设置右边图标点击事件
     */
    public void setRightListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    /**
     * 设置标题布局可见
     */
    public void showTitle() {
        pageTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏标题,不占用布局
     */
    public void hideTitle() {
        // GONE removes the title from layout, while the hide methods for the side areas use
        // INVISIBLE and keep their space.
        pageTitle.setVisibility(View.GONE);
    }

    /**
     * 设置左边布局可见
     */
    public void showLeftView() {
        leftView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置左边布局不可见,但存在布局
     */
    public void hideLeftView() {
        leftView.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置右边布局不可见,但存在布局
     */
    public void hideRightView() {
        rightView.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置右边布局可见
     */
    public void showRightView() {
        rightView.setVisibility(View.VISIBLE);
    }

    /**
     * 获取右边TextView文字
     */
    public String getRightName() {
        // Returns the last stored name, from XML or setRightName, rather than reading the
        // TextView.
        return rightName;
    }

    /**
     * 设置右边文字
     */
    public void setRightName(String rightName) {
        // A null or empty name is ignored and the previous text stays. The right image's
        // visibility is left unchanged.
        if (!TextUtils.isEmpty(rightName)) {
            this.rightName = rightName;
            rightText.setText(this.rightName);
            rightText.setVisibility(VISIBLE);
        }
    }

    /**
     * 获取右边view
     */
    public View getRightView() {
        return rightView;
    }

    /**
     * 获取左边view
     */
    public View getLeftView() {
        return leftView;
    }

}
