package com.veldero.idollove.common.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.ImageView;

import com.veldero.idollove.common.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Description: 保存图片到相册
 */
public class ImageSaveUtil
{


    /**
     * Saves what the view shows now (the placeholder too, while the image is loading) as a JPEG in
     * the public Pictures folder, has the media scanner add it to the gallery and toasts the result.
     */
    public static void savePicture(Context context, ImageView imageView)
    {
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable)
        {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0)
        {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap == null)
        {
            ToastUtil.show("保存失败");
            return;
        }

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try
        {
            dir.mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e)
        {
            // No storage permission, or no storage mounted.
            ToastUtil.show("保存失败");
            return;
        }
        // 通知相册扫描新图片
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        ToastUtil.show("已保存到相册");
    }


}
