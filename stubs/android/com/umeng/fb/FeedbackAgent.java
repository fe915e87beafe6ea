/*
 * Stand-in for the Umeng feedback SDK (com.umeng.fb), which cannot be had here and is not rebuilt.
 * There is no feedback server: sync finds no replies, and the feedback screen only says so.
 */
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
	}

	public void startFeedbackActivity() {
		Toast.makeText(context, "反馈服务暂不可用", Toast.LENGTH_SHORT).show();
	}
}
