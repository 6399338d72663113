/*
 * Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo.cropper.CropImage): the
 * builder starts CropImageActivity for CROP_IMAGE_ACTIVITY_REQUEST_CODE, and getActivityResult
 * reads back the file: Uri of the saved image or the error.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_REQUESTED_WIDTH = "CROP_IMAGE_REQUESTED_WIDTH";
    static final String EXTRA_REQUESTED_HEIGHT = "CROP_IMAGE_REQUESTED_HEIGHT";
    static final String EXTRA_URI = "CROP_IMAGE_RESULT_URI";
    static final String EXTRA_ERROR = "CROP_IMAGE_RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** null when the activity returned no data (cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Bundle mOptions = new Bundle();

        private ActivityBuilder() {
        }

        /** The saved image is scaled down, keeping its proportions, to fit in width x height. */
        public ActivityBuilder setRequestedSize(int width, int height) {
            mOptions.putInt(EXTRA_REQUESTED_WIDTH, width);
            mOptions.putInt(EXTRA_REQUESTED_HEIGHT, height);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class).putExtras(mOptions),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;
        private final Exception mError;

        ActivityResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }
    }
}
