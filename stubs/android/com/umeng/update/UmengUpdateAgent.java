/*
 * Stand-in for the Umeng update SDK (com.umeng.update), which cannot be had here and is not
 * rebuilt: there is never an update.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	public static void update(Context context) {
	}
}
