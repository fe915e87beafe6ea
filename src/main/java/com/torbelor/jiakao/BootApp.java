package com.torbelor.jiakao;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps the application context for the classes that have none at hand.
 */
public class BootApp extends Application {

	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
	}

	public static Context getAppContext() {
		return appContext;
	}
}
