/*
 * Gates Android logging behind two static switches. Nothing is logged unless IsOpenLog is true.
 * Only then, with IsOpenLogFile also true, is each message also appended to a per-day text file
 * under LOG_FILE_PAHT. Both switches start false, so logging stays off until a caller sets them.
 */
package com.ixmenix.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class LogUtils {
	private final static String tag = "zhima";	 //log tag
	private final static SimpleDateFormat YMD =new SimpleDateFormat("yyyy-MM-dd");
	private final static SimpleDateFormat YMDHMS =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**是否显示log*/
	public static boolean IsOpenLog = false;
	/**是否记录log*/
	public static boolean IsOpenLogFile = false;
	
	/**log本地保存路径*/
	public static String LOG_FILE_PAHT = "zhima/delivery_pro/log";
	
	
	public static void d(String tag,String message){
		if(IsOpenLog){
			Log.d(tag, message);
			// The file copy records only the message, without the tag or the level.
			if(IsOpenLogFile){
				writFile(message);
			}
		}
	}
	public static void d(String message){
		d(tag, message);
	}
	public static void e(String tag,String message){
		if(IsOpenLog){
			Log.e(tag, message);
			if(IsOpenLogFile){
				writFile(message);
			}
		}
	}
	public static void e(String message){
		e(tag, message);
	}
	private static void writFile(String msg){
		if(IsOpenLogFile){    //是否记录到文件
			Date now = new Date();
			StringBuffer sb = new StringBuffer()
				.append("\n")
				.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)).append("\n" )
			.append(msg).append("\n" );
			// The file name is the current date in yyyy-MM-dd plus .txt, so one day's messages
			// share a file. Each entry is a blank line, a timestamp line and the message.
			FileUtils.write(new StringBuffer(LOG_FILE_PAHT).append("/")
			    .append(new SimpleDateFormat("yyyy-MM-dd").format(now)).append(".txt").toString(), sb.toString(), true);
		}
	}
}
