/*
 * Feeds page-loading events from the SDK web view into BroswerActivity. Each progress update is
 * logged and moves the progress bar, and reaching 100 hides the bar. A page title becomes the
 * activity title unless the activity has set titleFixed.
 */
package com.torbelor.jiakao.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.torbelor.jiakao.logging.DebugLog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class BroswerChromeClient extends WebChromeClient {
	final BroswerActivity activity;
	final ProgressBar progressBar;

	BroswerChromeClient(BroswerActivity a, ProgressBar pb) {
		activity = a;
		progressBar = pb;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		// The progress meter will disappear when we reach 100%
		DebugLog.info("WebChromeClient", "onProgressChanged " + progress);
		progressBar.setProgress(progress);
		// Only an exact 100 hides the bar; every lower value just moves it.
		if (progress == 100) {
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (!activity.titleFixed) {
			// The page title fills the first argument, and the second argument is left empty.
			activity.initTitle(title, "");
		}
	}
}
