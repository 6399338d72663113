/*
 * Shows toasts from static calls by posting the text to a Handler that displays it with the shared
 * context. Callers must assign mContext first; until then, and for empty text, calls do nothing.
 */
package com.veldero.idollove.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Description: Toast 工具类
 */
public class ToastUtil
{


    public static Context mContext;

    /**
     * Built without a Looper argument, so it binds to the Looper of the thread that first loads
     * this class, and toasts appear on that thread.
     */
    private static Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message message)
        {
            super.handleMessage(message);
            String string = null;
            if (message.obj != null)
            {
                string = (String) message.obj;
            }
            // Code 1 comes from show and gives a short toast, code 2 from longShow gives a long
            // one; other codes are ignored.
            if (message.what == 1)
            {
                Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
            } else if (message.what == 2)
            {
                Toast.makeText(mContext, string, Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * 短显示
     *
     * @param text
     */
    public static void show(String text)
    {
        if (mContext == null || TextUtils.isEmpty(text))
        {
            return;
        }
        Message msg = new Message();
        msg.what = 1;
        msg.obj = text;
        mHandler.sendMessage(msg);
    }


    /**
     * 长显示
     *
     * @param text
     */
    public static void longShow(String text)
    {
        if (mContext == null || TextUtils.isEmpty(text))
        {
            return;
        }
        Message msg = new Message();
        msg.what = 2;
        msg.obj = text;
        mHandler.sendMessage(msg);
    }


}
