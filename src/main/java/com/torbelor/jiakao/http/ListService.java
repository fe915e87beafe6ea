package com.torbelor.jiakao.http;

import android.content.Context;

import retrofit.Callback;

/**
 * Fetches a named list ({"data": [ListBean...]}) from the content server.
 */
public class ListService {

	public ListService(Context context) {
	}

	@SuppressWarnings("unchecked")
	public void start(String name, Callback callback) {
		ContentApi.create().list(name, callback);
	}
}
