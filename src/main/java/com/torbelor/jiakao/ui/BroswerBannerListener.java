package com.torbelor.jiakao.ui;

import android.util.Log;

import com.qq.e.ads.banner.AbstractBannerADListener;

/**
 * Receives banner ad callbacks for BroswerActivity and only writes them to the log: the error code
 * when no ad is available, and a note when an ad arrives.
 */
class BroswerBannerListener extends AbstractBannerADListener {
	final BroswerActivity activity;

	BroswerBannerListener(BroswerActivity a) {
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
