/*
 * Stand-in for the Umeng social SDK's QQ sign-on (com.umeng.socialize), which cannot be had here
 * and is not rebuilt. Adding it does nothing.
 */
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler {
	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
	}

	public void addToSocialSDK() {
	}
}
