package com.torbelor.jiakao.http;

import android.content.Context;

import retrofit.Callback;

/**
 * Fetches one page of the image list, filtered by up to three tags ("" matches any).
 */
public class ImageService {
	/** The page this request asks for, 0 for the first. */
	public int page;

	public ImageService(Context context) {
	}

	@SuppressWarnings("unchecked")
	public void start(int offset, int size, String tag1, String tag2, String tag3, Callback callback) {
		page = offset / size;
		ContentApi.create().images(offset, size, tag1, tag2, tag3, callback);
	}
}
