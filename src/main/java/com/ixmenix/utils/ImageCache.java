/*
 * Wraps the Universal Image Loader singleton. init must run once to install the global
 * configuration before any load call. After that, each load method hands a URL, a target and
 * per-call display options to the shared loader. Options are rebuilt on every call by one of two
 * builders, ARGB_8888 or the lighter RGB_565 with sampled decoding. A non-zero placeholder
 * resource adds loading, empty-URI and failure images. An ImageSwitcher target is served through a
 * listener that swaps in the result, and clear empties both caches.
 */
package com.ixmenix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public final class ImageCache {
	/**根据图片获取这张图片的参数类*/
	private static DisplayImageOptions getOptions(int imageResId){
		// Zero means no placeholder: the options then set no loading, empty-URI or failure image.
		if( imageResId == 0){
			return new DisplayImageOptions.Builder()
			.cacheInMemory(true)//设置下载的图片是否缓存在内存中  
			.cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中  
	        .considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）  
	        .bitmapConfig(Bitmap.Config.ARGB_8888) //设置图片的解码类型  
	        .build();
		}else{
			return new DisplayImageOptions.Builder()
			.showImageOnLoading(imageResId)//设置图片在下载期间显示的图片  
			.showImageForEmptyUri(imageResId)//设置图片Uri为空或是错误的时候显示的图片  
			.showImageOnFail(imageResId)//设置图片加载/解码过程中错误时候显示的图片  
			.cacheInMemory(true)//设置下载的图片是否缓存在内存中  
			.cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中  
	        .considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）  
	        .bitmapConfig(Bitmap.Config.ARGB_8888) //设置图片的解码类型  
	        .build();
		}
	}
	
	/**根据图片获取这张图片的参数类*/
	private static DisplayImageOptions getOptions_565(int imageResId){
		// Follows the same placeholder rule as getOptions. RGB_565 stores two bytes per pixel
		// instead of four, so a 1000×1000 image takes 2,000,000 bytes rather than 4,000,000.
		// IN_SAMPLE_INT also lets the decoder shrink large images by an integer sample factor.
		if(imageResId == 0){
			return new DisplayImageOptions.Builder()
			.cacheInMemory(true)//设置下载的图片是否缓存在内存中  
			.cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中  
	        .considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）  
	        .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型  
	        .imageScaleType(ImageScaleType.IN_SAMPLE_INT) //缩放类型
	        .resetViewBeforeLoading() //加载前重置视图
			.build();
		}else{
			return new DisplayImageOptions.Builder()
			.showImageOnLoading(imageResId)//设置图片在下载期间显示的图片  
			.showImageForEmptyUri(imageResId)//设置图片Uri为空或是错误的时候显示的图片  
			.showImageOnFail(imageResId)//设置图片加载/解码过程中错误时候显示的图片  
			.cacheInMemory(true)//设置下载的图片是否缓存在内存中  
			.cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中  
	        .considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）  
	        .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型  
	        .imageScaleType(ImageScaleType.IN_SAMPLE_INT) //缩放类型
	        .resetViewBeforeLoading() //加载前重置视图
			.build();
		}
	}
	
	/**初始化图片加载机制*/
	public static void init(Context context){
		// Allows three loader threads below normal priority, served first-in first-out.
		// WeakMemoryCache lets the garbage collector reclaim bitmaps under memory pressure. The
		// disk limit is 50 * 1024 * 1024 = 52,428,800 bytes, and MD5 naming maps each URL to one
		// file name.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		.threadPoolSize(3)//线程池内加载的数量 
		.threadPriority(Thread.NORM_PRIORITY - 2)//设置线程的优先级 
		.tasksProcessingOrder(QueueProcessingType.FIFO) //设置图片下载和显示的工作队列排序 
		.denyCacheImageMultipleSizesInMemory() //内存中不缓存同一图片的多种尺寸 
		.memoryCache(new WeakMemoryCache())//弱引用内存缓存 
		.diskCacheSize(50 * 1024 * 1024)//磁盘缓存大小50MB  
		.diskCacheFileNameGenerator(new Md5FileNameGenerator())//设置缓存的文件名  
		.build();
		
		//全局初始化此配置
		ImageLoader.getInstance().init(config);
	}

	/**ImageView图片的加载*/
	public static void loadImage(String imageUrl, ImageView imageView, int imageResId){
		// displayImage binds the load to the view, so the loader itself sets the placeholder and
		// the final bitmap on it.
		ImageLoader.getInstance().displayImage(imageUrl, imageView, getOptions(imageResId));
	}
	/**ImageView图片的加载(RGB_565)*/
	public static void loadImage_565(String imageUrl, ImageView imageView, int imageResId){
		ImageLoader.getInstance().displayImage(imageUrl, imageView, getOptions_565(imageResId));
	}
	/**
	 * The switcher is not passed to the loader as a target. The loader only fetches the bitmap,
	 * and MyImageSwitcherListener puts the result onto the switcher through the switcher's own
	 * setters.
	 */
	public static void loadImage(String imageUrl, ImageSwitcher imageSwitcher, int imageResId){
		ImageLoader.getInstance().loadImage(imageUrl, getOptions(imageResId), new MyImageSwitcherListener(imageSwitcher, imageResId));
	}
	/**获取一张图片的bitmap*/
	public static Bitmap getBitmap(String imageUrl){
		// Runs synchronously on the calling thread, using options without any placeholder.
		return ImageLoader.getInstance().loadImageSync(imageUrl, getOptions(0));
	}
	
	/**
	 * Keeps the target switcher and a fallback resource. A failed load shows the fallback, and a
	 * successful one shows the bitmap wrapped in a drawable. Each callback still calls the
	 * superclass afterwards.
	 */
	public static class MyImageSwitcherListener extends SimpleImageLoadingListener{
		private ImageSwitcher imageSwitcher;
		private int defaultImageResId;
		
		public MyImageSwitcherListener(ImageSwitcher imageSwitcher, int defaultImageResId){
			this.imageSwitcher = imageSwitcher;
			this.defaultImageResId = defaultImageResId;
		}
		
		@Override
		public void onLoadingFailed(String imageUri, View view,
				FailReason failReason) {
			imageSwitcher.setImageResource(defaultImageResId);
			super.onLoadingFailed(imageUri, view, failReason);
		}
		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedBitmap) {
			imageSwitcher.setImageDrawable(new BitmapDrawable(loadedBitmap));
			super.onLoadingComplete(imageUri, view, loadedBitmap);
		}
	}
	
	/**清除缓存内容*/
	public static void clear(){
		// Both caches are cleared only when external storage is mounted. Otherwise nothing is
		// cleared, not even the memory cache.
		if(SdcardUtils.isMount()){
			ImageLoader.getInstance().clearDiskCache();//清除在SD卡中缓存的文件  
			ImageLoader.getInstance().clearMemoryCache();//清除在内存中缓存的文件
		}
	}
}
