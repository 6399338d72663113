/*
 * Static Android helpers for two jobs: labelling the active network connection, and moving bitmaps
 * to and from Base64 text, cache files and content URIs. The methods share no state, and several
 * turn failures into an empty string or null instead of throwing.
 */
package com.veldero.idollove.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description: 工具类
 */
public class MyUtility
{


    /**
     * 获取当前网络状态
     *
     * @param context
     * @return
     */
    public static String getCurrentNetWorkType(Context context)
    {
        // Stays empty when the context is null or no connection is active or connecting, so
        // callers get an empty string, never null.
        String netType = "";

        if (context != null)
        {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info;
            try
            {
                // Any exception here, such as a missing network-state permission, is swallowed and
                // reported as an empty string.
                info = connMgr.getActiveNetworkInfo();
            } catch (Exception e)
            {
                return "";
            }

            if (info != null && info.isConnectedOrConnecting())
            {
                // Lower-cases the platform type name, so a Wi-Fi connection gives "wifi" and
                // mobile data gives "mobile".
                netType = info.getTypeName().toLowerCase();
            }
        }
        return netType;
    }


    /**
     * 获取当前网络类型
     *
     * @return String
     */
    public static String getWifiOr2gOr3G(Context context)
    {
        // Returns "WF", "4G", "3G" or "2G" for an active connection and an empty string otherwise.
        String netType = "";

        if (context != null)
        {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info;
            try
            {
                info = connMgr.getActiveNetworkInfo();
            } catch (Exception e)
            {
                return "";
            }

            if (info != null && info.isConnectedOrConnecting())
            {
                if (info.getTypeName().toLowerCase().equals("wifi"))
                {
                    netType = "WF";
                } else
                {
                    // 这里归为2G包含2G和未知网络
                    netType = "2G";
                    // Maps the mobile subtype: LTE sets "4G", HSPA sets "3G", and any subtype not
                    // listed keeps the "2G" default.
                    switch (info.getSubtype())
                    {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            netType = "3G";
                            break;

                        case TelephonyManager.NETWORK_TYPE_LTE:
                            netType = "4G";
                            break;
                        default:
                            break;
                    }
                }

            }
        }
        return netType;
    }


    /**
     * Bitmap 转 Base64 字符串
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap, int quality)
    {

        // Stays null when the bitmap is null or writing fails, so callers must handle a null
        // result.
        String result = null;
        ByteArrayOutputStream baos = null;
        try
        {
            if (bitmap != null)
            {
                baos = new ByteArrayOutputStream();
                // Encodes as JPEG at the given quality, which the platform expects from 0 to 100;
                // transparency is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray still
                // returns the written bytes.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // DEFAULT flags insert a line break every 76 characters; base64ToBitmap decodes
                // with the same flags.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                if (baos != null)
                {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 字符串Base64转Bitmap
     *
     * @param base64String
     * @return
     */
    public static Bitmap base64ToBitmap(String base64String)
    {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] imgBytes = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
    }


    // Bitmap 转 Uri
    public static Uri bitmap2Uri(Context context, Bitmap bitmap)
    {
        if (context == null || bitmap == null)
        {
            return null;
        }

        // Writes into the app cache directory under a name taken from the current time in
        // milliseconds, for example 1700000000000.jpg.
        String url = context.getCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(url);

        try
        {
            FileOutputStream fos = new FileOutputStream(file);
            // Saved at full JPEG quality 100; any failure while opening, writing or closing makes
            // the method return null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e)
        {
            return null;
        }

        return Uri.fromFile(file);
    }


    /**
     * Uri 转 Bitmap
     */
    public static Bitmap uri2Bitmap(Context context, Uri uri)
    {
        if (context == null)
        {
            return null;
        }

        Bitmap bitmap = null;
        try
        {
            // Any failure to open or decode the URI is logged and leaves the result null.
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }


}
