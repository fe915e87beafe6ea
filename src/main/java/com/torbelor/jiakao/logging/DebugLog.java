/*
 * Gates the app's log behind static switches: info writes to logcat only when both enabled and
 * logcatEnabled are true, so with the defaults nothing is logged until setEnabled(true) is called.
 */
package com.torbelor.jiakao.logging;

import android.util.Log;

/**
 * The app's log, to logcat when enabled. The file settings are kept as they are set.
 */
public final class DebugLog {
	private static boolean enabled = false;
	private static boolean logcatEnabled = true;
	private static boolean fileEnabled = false;
	private static long maxLogSize = 1024 * 1024;
	private static String logFilePath;

	public static void setEnabled(boolean on) {
		enabled = on;
	}

	public static void setLogcatEnabled(boolean on) {
		logcatEnabled = on;
	}

	public static void setFileEnabled(boolean on) {
		fileEnabled = on;
	}

	public static void setMaxLogSize(long size) {
		maxLogSize = size;
	}

	public static void setLogFilePath(String path) {
		logFilePath = path;
	}

	/**
	 * Messages are dropped rather than buffered while logging is off, so turning it on later does
	 * not bring them back.
	 */
	public static void info(String tag, String msg) {
		if (!enabled) {
			return;
		}
		if (logcatEnabled) {
			Log.i(tag, msg);
		}
	}

	private DebugLog() {
	}
}
