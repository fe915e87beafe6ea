/*
 * Stores settings in one private SharedPreferences file, reached through the application context.
 * An unset key reads as "" or 0.
 */
package com.torbelor.jiakao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbelor.jiakao.BootApp;

/**
 * The app's settings, in one SharedPreferences file.
 */
public final class PrefsUtil {
	private static final String NAME = "jiakao_prefs";

	/**
	 * Built from the application context, so it does not hold an activity; the platform caches the
	 * instance by name.
	 */
	private static SharedPreferences prefs() {
		return BootApp.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/** An unset key gives "". */
	public static String getString(String key) {
		return prefs().getString(key, "");
	}

	public static void putString(String key, String value) {
		// apply() changes memory at once and writes to disk in the background, so a read right
		// after sees the value.
		prefs().edit().putString(key, value).apply();
	}

	public static int getInt(String key) {
		// An unset key and a stored 0 look the same.
		return prefs().getInt(key, 0);
	}

	public static void putInt(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}

	public static long getLong(String key) {
		return prefs().getLong(key, 0);
	}

	public static void putLong(String key, long value) {
		prefs().edit().putLong(key, value).apply();
	}

	public static void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}

	private PrefsUtil() {
	}
}
