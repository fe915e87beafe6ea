package com.torbelor.jiakao.util;

import android.content.Context;

/**
 * Drawables looked up by name.
 */
public final class ImageResUtil {

	/** The id of the drawable with this name, or 0 where there is none. */
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	private ImageResUtil() {
	}
}
