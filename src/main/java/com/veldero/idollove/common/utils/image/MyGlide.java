package com.veldero.idollove.common.utils.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Description: Glide 图片加载
 * <p>
 * A placeholder of 0 shows none (Glide ignores resource id 0). An answer that comes back after the
 * caller's activity is destroyed loads nothing (Glide refuses a destroyed activity).
 */
public class MyGlide
{

    private static boolean isDestroyed(Context context)
    {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }


    public static void loadImage(Context context, String url, ImageView imageView, int placeholder)
    {
        if (isDestroyed(context)) return;
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }


    /**
     * 不带渐显动画
     */
    public static void loadImageNoAnim(Context context, String url, ImageView imageView, int placeholder)
    {
        if (isDestroyed(context)) return;
        Glide.with(context).load(url).placeholder(placeholder).dontAnimate().into(imageView);
    }


    /**
     * 不带动画，原图和缩放后的图都缓存到磁盘
     */
    public static void loadImageNoAnimCaccheAll(Context context, String url, ImageView imageView, int placeholder)
    {
        if (isDestroyed(context)) return;
        Glide.with(context).load(url).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().into(imageView);
    }


    /**
     * 不带动画，先显示十分之一大小的缩略图
     */
    public static void loadImageNoAnimWithThumbnail(Context context, String url, ImageView imageView)
    {
        if (isDestroyed(context)) return;
        Glide.with(context).load(url).thumbnail(0.1f).dontAnimate().into(imageView);
    }


}
