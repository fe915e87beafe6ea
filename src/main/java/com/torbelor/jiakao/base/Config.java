package com.torbelor.jiakao.base;

/**
 * Screen metrics, filled in once per process by the first BaseActivity.
 */
public class Config {
	public static float DENSITY = 0;
	public static int EXACT_SCREEN_WIDTH = 0;
	public static int EXACT_SCREEN_HEIGHT = 0;
}
