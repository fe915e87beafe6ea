package com.torbelor.jiakao.base;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.torbelor.jiakao.BootApp;

import java.io.File;

/**
 * Values shared by the whole app.
 */
public class Constant {
	/**
	 * The content server. Tests and the start command point it at the stand-in server on this
	 * machine, through the system property jiakao.server or by setting it.
	 */
	public static String SERVER_URL = System.getProperty("jiakao.server", "http://www.driving-guide.example/jiakao4/");
	/** 0 not chosen yet, 1 小车, 2 客车, 3 货车. */
	public static int mCarType = 0;
	/** Whether ads are shown; the ad configuration from the server sets it. */
	public static boolean AD = false;
	/** Banner refresh interval, in seconds. */
	public static int time_ad_refresh = 30;
	public static final String[] BG_COLOR_LIST = { "#8ecfe9", "#f6b26b", "#93c47d", "#e06666", "#8e7cc3", "#ffd966" };

	/** The app's own folder, made where it is missing: on external storage when there is one. */
	public static String getCacheRootPath() {
		File root = BootApp.getAppContext().getExternalFilesDir(null);
		File folder = new File(root != null ? root : BootApp.getAppContext().getFilesDir(), "jiakao1");
		folder.mkdirs();
		return folder.getAbsolutePath();
	}

	/** The image loader's disc cache, as SplashActivity.initImageLoader sets it up. */
	public static String getImageCacheRootPath() {
		return StorageUtils.getOwnCacheDirectory(BootApp.getAppContext(), "jiakao1/img-cache").getAbsolutePath();
	}

	/** Display options for list images: cached in memory and on disc. */
	public static DisplayImageOptions getDIOs() {
		return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
