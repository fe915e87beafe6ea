/*
 * Stand-in for the GDT ad SDK (not rebuilt): a banner that stays empty. loadAD answers "no ad".
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.NoAd;

public class BannerView extends FrameLayout {
	private AbstractBannerADListener listener;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
	}

	public void setRefresh(int seconds) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		this.listener = listener;
	}

	/**
	 * This never requests an ad, unlike the SDK; a set listener only ever gets onNoAD.
	 */
	public void loadAD() {
		if (listener != null) {
			NoAd.answer(new NoBannerAd(listener));
		}
	}

	public void destroy() {
		listener = null;
	}

	static class NoBannerAd implements Runnable {
		final AbstractBannerADListener listener;

		NoBannerAd(AbstractBannerADListener listener) {
			this.listener = listener;
		}

		@Override
		public void run() {
			listener.onNoAD(NoAd.NO_AD);
		}
	}
}
