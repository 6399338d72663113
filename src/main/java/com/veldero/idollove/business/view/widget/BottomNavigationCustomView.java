/*
 * Builds a bottom navigation bar from a list of icon and title models, one radio button per item,
 * sized to split the screen width evenly. Each button's id is its list index, so the group's
 * checked id serves directly as the item position for the click listener, for select and for
 * getCurrentIndex. The first item starts checked, and the checked-change listener is attached only
 * after the buttons exist.
 */
package com.veldero.idollove.business.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.veldero.idollove.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏
 */

public class BottomNavigationCustomView extends RadioGroup {

    private Context mContext;
    private List<ItemModel> modelList = new ArrayList<>();
    private int currentIndex = 0;
    private int itemWidth;
    private OnItemClickListener onItemClickListener;

    public BottomNavigationCustomView(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavigationCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // Fixed height of 48 pt, converted to pixels by AdaptScreenUtils; the width fills the
        // parent.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdaptScreenUtils.pt2Px(48)));
        setOrientation(RadioGroup.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * A null or empty list is stored but the method returns early, leaving the existing buttons in
     * place. With 4 items on a 1080 px wide screen each button is 270 px wide. Item 0 is checked
     * while being built, before the listener is set, so that initial check reports nothing.
     */
    public void setModelList(List<ItemModel> modelList) {
        this.modelList = modelList;
        if (modelList == null || modelList.size() == 0) return;
        itemWidth = ScreenUtils.getScreenWidth() / modelList.size();

        removeAllViews();
        for (int i = 0; i < modelList.size(); i++) {
            addView(getItem(modelList.get(i), i));
        }
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // currentIndex follows user changes only while a listener is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(checkedId);
                    currentIndex = checkedId;
                }
            }
        });
    }

    /**
     * check fires the checked-change listener when the index differs from the checked button, so
     * the listener also hears programmatic selections.
     */
    public void select(int index) {
        currentIndex = index;
        this.check(index);//切换选中
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    private RadioButton getItem(ItemModel model, int i) {
        if (model == null) return null;
        RadioButton radioButton = new RadioButton(mContext);
        // The id doubles as the position reported to the listener, so ids run from 0 to n-1 in
        // list order.
        radioButton.setId(i);
        radioButton.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        radioButton.setButtonDrawable(null);
        radioButton.setGravity(Gravity.CENTER);
        Drawable icon = mContext.getResources().getDrawable(model.icon);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // here; without them the icon would draw with empty bounds.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        radioButton.setCompoundDrawables(null, icon, null, null);
        radioButton.setBackground(mContext.getResources().getDrawable(R.drawable.sele_bottom_navi_bg));
        radioButton.setText(model.title);
        radioButton.setTextColor(Color.parseColor("#ffffff"));
        radioButton.setTextSize(10);
        radioButton.setVisibility(View.VISIBLE);
        if (i == 0)
            radioButton.setChecked(true);
        return radioButton;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ItemModel {
        public int icon;
        public String title;

        public ItemModel(int icon, String title) {
            this.icon = icon;
            this.title = title;
        }
    }
}
