package com.torbelor.jiakao.logging;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: to logcat and, when enabled, to a file that is started anew past its size limit.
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

	public static void info(String tag, String msg) {
		if (!enabled) {
			return;
		}
		if (logcatEnabled) {
			Log.i(tag, msg);
		}
		if (fileEnabled && logFilePath != null) {
			writeToFile(tag, msg);
		}
	}

	private static synchronized void writeToFile(String tag, String msg) {
		File file = new File(logFilePath);
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		boolean append = file.length() < maxLogSize;
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		try (FileWriter writer = new FileWriter(file, append)) {
			writer.write(time + " " + tag + ": " + msg + "\n");
		} catch (IOException e) {
			Log.w("DebugLog", e);
		}
	}

	private DebugLog() {
	}
}
