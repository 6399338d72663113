/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics.
 */
package com.veldero.idollove.common.utils.display;

import android.content.Context;

/**
 * Description: 尺寸与屏幕工具类
 */
public class DisplayUtil
{


    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // cast to 28.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 屏幕宽度，单位 px
     */
    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


}
