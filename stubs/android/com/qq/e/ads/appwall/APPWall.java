/*
 * Stand-in for the GDT ad SDK (not rebuilt): the app wall, which has no apps to show. Showing it
 * only says so.
 */
package com.qq.e.ads.appwall;

import android.content.Context;
import android.widget.Toast;

public class APPWall {
	private final Context context;

	public APPWall(Context context, String appId, String posId) {
		this.context = context;
	}

	public void setScreenOrientation(int orientation) {
	}

	public void doShowAppWall() {
		Toast.makeText(context, "暂无推荐应用", Toast.LENGTH_SHORT).show();
	}
}
