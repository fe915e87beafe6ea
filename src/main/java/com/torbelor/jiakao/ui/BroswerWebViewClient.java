package com.torbelor.jiakao.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps links inside the browser and shows the progress bar while a page loads.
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

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		progressBar.setVisibility(View.GONE);
	}
}
