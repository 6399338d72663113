package com.veldero.idollove.managers;

import android.app.Activity;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;

/**
 * 选图：CropImage picks and saves the image; BaseActivity.onActivityResult hands the result back
 * through onImgCallback.
 */
public class PhotoManager {
    private static PhotoManager instance = new PhotoManager();

    private OnImgResultListener mListener;

    private PhotoManager() {
    }

    public static PhotoManager getInstance() {
        return instance;
    }

    /**
     * The result reaches the activity's onActivityResult, so it must be a BaseActivity. Only the
     * latest listener is kept.
     */
    public void askPhoto(Activity activity, OnImgResultListener listener) {
        mListener = listener;
        // 最长边不超过1080
        CropImage.activity().setRequestedSize(1080, 1080).start(activity);
    }

    /**
     * @param uri a file: Uri of the saved image
     */
    public void onImgCallback(Uri uri) {
        OnImgResultListener listener = mListener;
        mListener = null;
        if (listener != null) {
            listener.onImgResult(uri);
        }
    }

    public interface OnImgResultListener {
        void onImgResult(Uri uri);
    }
}
