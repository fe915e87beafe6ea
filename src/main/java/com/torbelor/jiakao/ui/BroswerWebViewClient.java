/*
 * Makes a tapped link load in the same WebView: shouldOverrideUrlLoading loads the url itself and
 * returns true, so the link is not handed to another app.
 */
package com.torbelor.jiakao.ui;

import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps links inside the browser.
 */
class BroswerWebViewClient extends WebViewClient {
	final BroswerActivity activity;
	final ProgressBar progressBar;

	BroswerWebViewClient(BroswerActivity a, ProgressBar pb) {
		activity = a;
		progressBar = pb;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
