/*
 * Passes each page event to the X5WebView's mCustomWebViewClient, which the owner may set or leave
 * null.
 */
package com.torbelor.jiakao.ui.component;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The client the X5WebView installs itself: it hands each event to the client the owner set.
 */
class X5WebViewClient extends WebViewClient {
	final X5WebView webView;

	X5WebViewClient(X5WebView webView) {
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (webView.mCustomWebViewClient != null) {
			// The custom client alone decides whether a link is taken over; only when none is set
			// does the SDK default decide.
			return webView.mCustomWebViewClient.shouldOverrideUrlLoading(view, url);
		}
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// With no custom client these page events do nothing; super is not called.
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onPageFinished(view, url);
		}
	}
}
