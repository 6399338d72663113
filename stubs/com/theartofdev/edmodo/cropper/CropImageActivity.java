/*
 * Stand-in for Android-Image-Cropper's CropImageActivity
 * (com.theartofdev.edmodo.cropper.CropImageActivity). It has no screen of its own: it asks the
 * system picker for an image (ACTION_GET_CONTENT, image/*), decodes it from the ContentResolver,
 * turns it upright (EXIF, API 24+), scales it to the requested size, writes a JPEG into the cache
 * dir and returns its file: Uri. Failures return CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the
 * exception; a cancelled pick returns RESULT_CANCELED.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            } catch (ActivityNotFoundException e) {
                finishWithError(e);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_URI, save(data.getData())));
            finish();
        } catch (Exception e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        finish();
    }

    private Uri save(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        int width = options.outWidth, height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("图片读取失败");
        }
        int maxWidth = getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0);
        int rotation = rotation(source);
        boolean turned = rotation == 90 || rotation == 270;
        float scale = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            // The limits apply to the upright picture.
            scale = Math.min(1f, Math.min(maxWidth / (float) (turned ? height : width),
                    maxHeight / (float) (turned ? width : height)));
        }
        // Decode at the smallest power-of-two reduction that is still no smaller than the target.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= width * scale
                && height / (options.inSampleSize * 2) >= height * scale) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("图片读取失败");
        }
        float finalScale = width * scale / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(finalScale, finalScale);
        matrix.postRotate(rotation);
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            os.close();
        }
        return Uri.fromFile(out);
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("图片读取失败");
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private int rotation(Uri source) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return 0;
        }
        try {
            InputStream in = getContentResolver().openInputStream(source);
            if (in == null) {
                return 0;
            }
            try {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                return orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
