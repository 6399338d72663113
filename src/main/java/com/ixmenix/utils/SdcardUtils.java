/*
 * Reports the external storage state, its root path, and its total and free space in megabytes,
 * querying the platform on every call.
 */
package com.ixmenix.utils;

import android.os.Environment;
import android.os.StatFs;

public class SdcardUtils {
	public final static int KB = 1024;
	public final static int MB = 1048576;
	/**判断SD卡是否可用*/
	public static boolean isMount() {
		String stage = Environment.getExternalStorageState();
		if (stage.equals(Environment.MEDIA_MOUNTED)
				&& !stage.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
			return true;
		}
		return false;
	}

	/**获取sd卡根目录*/
	public static String root() {
		String path = Environment.getExternalStorageDirectory().toString();
		// A path that starts with "/mnt" loses those four characters, so /mnt/sdcard becomes
		// /sdcard.
		if(path.substring(0, 4).equals("/mnt")){
			return path.substring(4, path.length());
		}else{
			return path;
		}
	}

	/**获取SD卡容量，单位兆*/
	public static int size(){
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// Multiplying as doubles keeps the product from overflowing an int. For example, 4,000,000
		// blocks of 4096 bytes are 16,384,000,000 bytes, which divided by 1,048,576 gives 15625
		// MB.
		return (int)((double)stat.getBlockCount() * (double)stat.getBlockSize()/(double)MB);

	}

	/**获取sd卡可用容量，单位兆*/
	public static double availableSize(){
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return (double)stat.getAvailableBlocks() * (double)stat.getBlockSize()/(double)MB;
	}
}
