/*
 * Is the chrome client that X5WebView installs on itself. A JavaScript prompt that belongs to the
 * bridge is answered here, through the view's onJsPrompt. Other prompts, plus progress and title
 * events, go to the view's mCustomWebChromeClient when one is set. File chooser requests go to the
 * view's openFileInput.
 */
package com.torbelor.jiakao.ui.component;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The chrome client the X5WebView installs itself: bridge prompts go to the view's JsBridges,
 * file choosers to its picker, everything else to the client the owner set.
 */
class X5WebChromeClient extends WebChromeClient {
	/**
	 * The prefix that marks a prompt() call as a bridge message rather than a real dialog.
	 */
	static final String PROMPT = "local_js_bridge::";
	final X5WebView webView;

	X5WebChromeClient(X5WebView webView) {
		this.webView = webView;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		if (webView.isMsgPrompt(message)) {
			// Drops the prefix, so for "local_js_bridge::abc" the view receives "abc".
			boolean handled = webView.onJsPrompt(message.substring(PROMPT.length()), defaultValue);
			// The page's prompt() call returns "true" or "false". Returning true stops the engine
			// from showing a dialog.
			result.confirm(String.valueOf(handled));
			return true;
		}
		if (webView.mCustomWebChromeClient != null) {
			return webView.mCustomWebChromeClient.onJsPrompt(view, url, message, defaultValue, result);
		}
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		// Without a custom client, progress is dropped, not passed to super.
		if (webView.mCustomWebChromeClient != null) {
			webView.mCustomWebChromeClient.onProgressChanged(view, progress);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (webView.mCustomWebChromeClient != null) {
			webView.mCustomWebChromeClient.onReceivedTitle(view, title);
		}
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		// Only the callback is passed on; acceptType and capture are ignored.
		webView.openFileInput(uploadMsg);
	}
}
