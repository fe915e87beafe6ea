/*
 * Stand-in for the GDT ad SDK (com.qq.e.ads), which cannot be had here and is not rebuilt. Every ad
 * request is answered "no ad": the listener's onNoAD is called on the main thread.
 */
package com.qq.e.comm;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
	/** The error code that every request gets. */
	public static final int NO_AD = 501;

	public static void answer(Runnable onNoAd) {
		new Handler(Looper.getMainLooper()).post(onNoAd);
	}

	private NoAd() {
	}
}
