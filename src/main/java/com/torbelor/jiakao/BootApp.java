package com.torbelor.jiakao;

import android.app.Application;
import android.content.Context;

import com.torbelor.jiakao.ui.SplashActivity;

/**
 * The application. It keeps the application context for the classes that have none at hand, and
 * sets up the log and the image loader.
 */
public class BootApp extends Application {

	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		// set up before any screen, whichever one Android starts first
		SplashActivity.initLogger();
		SplashActivity.initImageLoader(appContext);
	}

	public static Context getAppContext() {
		return appContext;
	}
}
