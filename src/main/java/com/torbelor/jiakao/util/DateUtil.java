/*
 * Formats a date with a pattern, using Chinese locale conventions.
 */
package com.torbelor.jiakao.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

	public static String formatDate(Date date, String pattern) {
		// A new formatter each call, since SimpleDateFormat is not safe to share between threads.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	private DateUtil() {
	}
}
