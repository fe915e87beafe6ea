/*
 * Stand-in for the GDT ad SDK (not rebuilt): what a banner reports.
 */
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
	public abstract void onNoAD(int code);

	public abstract void onADReceiv();
}
