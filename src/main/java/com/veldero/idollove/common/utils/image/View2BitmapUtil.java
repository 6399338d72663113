package com.veldero.idollove.common.utils.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Description: View 转 Bitmap
 */
public class View2BitmapUtil
{


    /**
     * 把 view 画到 bgColor 底色的 Bitmap 上。A view that has not been laid out yet is measured at
     * its own wanted size first.
     */
    public static Bitmap viewConversionBitmap(View view, int bgColor)
    {
        if (view.getWidth() <= 0 || view.getHeight() <= 0)
        {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        view.draw(canvas);
        return bitmap;
    }


}
