/*
 * Stand-in for the GDT ad SDK (not rebuilt): a splash ad request, answered "no ad".
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.NoAd;

public class SplashAD {

	public SplashAD(Activity activity, ViewGroup container, String appId, String posId, SplashADListener listener) {
		NoAd.answer(new NoSplashAd(listener));
	}

	static class NoSplashAd implements Runnable {
		final SplashADListener listener;

		NoSplashAd(SplashADListener listener) {
			this.listener = listener;
		}

		@Override
		public void run() {
			listener.onNoAD(NoAd.NO_AD);
		}
	}
}
