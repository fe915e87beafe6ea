/*
 * Stand-in for the GDT ad SDK (not rebuilt): an interstitial ad that never comes. loadAD answers
 * "no ad", so show is never reached.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.comm.NoAd;

public class InterstitialAD {
	private AbstractInterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String posId) {
	}

	public void setADListener(AbstractInterstitialADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		if (listener != null) {
			NoAd.answer(new NoInterstitialAd(listener));
		}
	}

	public void show() {
	}

	static class NoInterstitialAd implements Runnable {
		final AbstractInterstitialADListener listener;

		NoInterstitialAd(AbstractInterstitialADListener listener) {
			this.listener = listener;
		}

		@Override
		public void run() {
			listener.onNoAD(NoAd.NO_AD);
		}
	}
}
