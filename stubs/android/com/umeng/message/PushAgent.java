/*
 * Stand-in for the Umeng push SDK (com.umeng.message), which cannot be had here and is not rebuilt.
 * No message ever arrives, so the handler the app registers is never called.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
	private static PushAgent instance;

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void setDebugMode(boolean debug) {
	}

	public void setMessageHandler(UmengMessageHandler handler) {
	}
}
