/*
 * Receives banner ad callbacks for VideoBroswerActivity and only writes them to the log: the error
 * code when no ad is available, and a note when an ad arrives.
 */
package com.torbelor.jiakao.ui;

import android.util.Log;

import com.qq.e.ads.banner.AbstractBannerADListener;

class VideoBannerListener extends AbstractBannerADListener {
	final VideoBroswerActivity activity;

	VideoBannerListener(VideoBroswerActivity a) {
		activity = a;
	}

	@Override
	public void onNoAD(int errorCode) {
		Log.i("AD_DEMO", "BannerNoAD，eCode=" + errorCode);
	}

	@Override
	public void onADReceiv() {
		Log.i("AD_DEMO", "ONBannerReceive");
	}
}
