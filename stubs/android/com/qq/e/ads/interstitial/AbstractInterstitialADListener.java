/*
 * Stand-in for the GDT ad SDK (not rebuilt): what an interstitial ad reports.
 */
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {
	public abstract void onNoAD(int code);

	public abstract void onADReceive();
}
