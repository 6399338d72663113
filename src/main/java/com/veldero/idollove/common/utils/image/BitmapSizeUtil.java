package com.veldero.idollove.common.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Description: 图片尺寸压缩
 */
public class BitmapSizeUtil
{


    /**
     * 按最长边缩放：先用 inSampleSize 粗采样，再精确缩放到最长边不超过 maxSide。
     * Decodes the whole file, so call it off the main thread. Null when the file is not an image.
     */
    public static Bitmap scaleByMaxSide(File file, int maxSide)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);

        // The largest power of two that keeps the longer side at or above maxSide.
        int side = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (side / (sampleSize * 2) >= maxSide)
        {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null)
        {
            return null;
        }

        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= maxSide)
        {
            return bitmap;
        }
        float scale = (float) maxSide / longSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        bitmap.recycle();
        return scaled;
    }


}
