/*
 * Stand-in for youth Banner 1.4's image loader (com.youth.banner.loader.ImageLoader): the app
 * supplies displayImage; the Banner asks createImageView for each page's view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
