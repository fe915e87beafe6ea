package com.torbelor.jiakao.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a picture no larger than needed.
 */
public final class ImageResizer {

	/**
	 * Decodes the file at a power-of-two sample size that still keeps it at least `width` wide.
	 * Gives null where the file is no picture.
	 */
	public static Bitmap decodeScaledFileToWidth(String path, int width) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (width > 0 && options.outWidth / (sample * 2) >= width) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	private ImageResizer() {
	}
}
