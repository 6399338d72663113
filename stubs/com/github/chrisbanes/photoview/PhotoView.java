/*
 * Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView): a plain ImageView that fits the
 * whole picture in view, without the pinch-zoom gestures.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
