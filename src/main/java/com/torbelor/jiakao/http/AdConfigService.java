package com.torbelor.jiakao.http;

import android.content.Context;

import retrofit.Callback;

/**
 * Fetches the ad configuration (an AdBeanList) from the content server.
 */
public class AdConfigService {

	public AdConfigService(Context context) {
	}

	@SuppressWarnings("unchecked")
	public void start(Callback callback) {
		ContentApi.create().adConfig(callback);
	}
}
