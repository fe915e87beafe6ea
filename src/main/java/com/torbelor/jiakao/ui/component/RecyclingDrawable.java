package com.torbelor.jiakao.ui.component;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap drawable that counts the views showing it, and frees its bitmap once none does.
 */
public class RecyclingDrawable extends BitmapDrawable {

	private int displayCount = 0;
	private boolean hasBeenDisplayed;

	public RecyclingDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}

	public synchronized void setDisplayed(boolean isDisplayed) {
		if (isDisplayed) {
			displayCount++;
			hasBeenDisplayed = true;
		} else {
			displayCount--;
		}
		Bitmap bitmap = getBitmap();
		if (displayCount <= 0 && hasBeenDisplayed && bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
