/*
 * Stand-in for the GDT ad SDK (not rebuilt): the banner sizes.
 */
package com.qq.e.ads.banner;

public enum ADSize {
	BANNER
}
