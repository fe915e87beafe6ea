/*
 * A WebView from the SDK, set up to enable JavaScript, storage, zoom and multiple windows, with
 * its own view client and chrome client installed. JsBridge objects are registered under a key
 * built from their block and method names. onJsPrompt rebuilds that key to find and invoke one,
 * and isMsgPrompt recognises bridge messages by their prefix. File uploads go through
 * openFileInput, which launches a chooser from the held fragment or activity. The host must then
 * pass its activity result to onActivityResult so the pending Uri callback is answered. The
 * setListener overloads store the page listener and the request code that both steps compare
 * against.
 */
package com.torbelor.jiakao.ui.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Base64;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

public class  X5WebView extends WebView {

	public static final int FILE_CHOOSER = 0;

	private WebView smallWebView;
	private String resourceUrl = "";
	/**
	 * This is a static field, so setSmallWebViewEnabled changes it for every instance at once.
	 */
	static boolean isSmallWebViewDisplayed = false;

	@SuppressLint("SetJavaScriptEnabled")
	public X5WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// init records the activity when the context is one, and caches the language code later
		// used for the file chooser label.
		init(context);

		WebStorage.getInstance();
		WebSettings settings = this.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		settings.setSupportMultipleWindows(true);
		settings.setLoadWithOverviewMode(true);
		settings.setAppCacheEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setAppCacheMaxSize(Long.MAX_VALUE);
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// These calls go through super because this class's own setters only store the client. The
		// two clients installed here are the ones that receive the engine's callbacks.
		super.setWebViewClient(new X5WebViewClient(this));
		super.setWebChromeClient(new X5WebChromeClient(this));
	}

	/**
	 * Unlike the two-argument constructor, this one applies none of the settings and installs no
	 * clients. It does still run init.
	 */
	public X5WebView(Context context) {
		super(context);
		setBackgroundColor(85621);
		init(context);
	}

	protected static final String LANGUAGE_DEFAULT_ISO3 = "eng";
	protected static final String CHARSET_DEFAULT = "UTF-8";

	protected void init(Context context) {
		if (context instanceof Activity) {
			this.mActivity  = new WeakReference<>((Activity) context);
		}
		mLanguageIso3 = getLanguageIso3();
	}

	public static void setSmallWebViewEnabled(boolean enabled)
	{
		isSmallWebViewDisplayed = enabled;
	}

	/**
	 * The map is created lazily by addJavascriptBridge, so it stays null until the first
	 * registration. onJsPrompt checks for that null.
	 */
	private Map<String, Object> mJsBridges;

	public void addJavascriptBridge(JsBridge jsBridge)
	{
		if (null == mJsBridges) {
			mJsBridges = new HashMap<>(5);
		}
		if (jsBridge != null) {
			// For example, block "user" and method "login" give the key "blockuser-methodlogin".
			// Registering a second bridge with the same names replaces the first. A null bridge
			// still causes the map to be created but stores nothing.
			String key = "block" + jsBridge.getBlockName() + "-method" + jsBridge.getMethodName();
			mJsBridges.put(key, jsBridge);
		}
	}

	/**
	 * Builds the same key as addJavascriptBridge, using param as the block name. It returns true
	 * after invoking the matching bridge, and false when no bridges are registered or the key is
	 * absent.
	 */
	final boolean onJsPrompt(final String method, final String param) {
		String key = "block" + param + "-method" + method;
		if (mJsBridges != null && mJsBridges.containsKey(key)) {
			JsBridge jsb = (JsBridge) mJsBridges.get(key);
			jsb.invoke();
			return true;
		}
		return false;
	}

	final boolean isMsgPrompt(String msg) {
		if (null != msg) {
			// Null or unprefixed messages return false and so are not treated as bridge calls.
			return msg.startsWith("local_js_bridge::");
		}
		return false;
	}

	/**
	 * 页面事件监听器
	 */
	public interface PageListener {
		public void onPageStarted(final String url, final Bitmap favIcon);

		public void onPageFinished(final String url);

		public void onReceivedError(final int errorCode, final String description, final String failingUrl);

		public void onReceivedTitle(final String title);
		public void onDownloadStart(String url, final String contentDisposition, final String mimeType,
		                            final String userAgent, long contentLength);

	}

	protected PageListener mListener;

	/** Default request code for the file chooser. */
	protected static final int REQUEST_CODE_FILE_PICKER = 51426;

	/**
	 * Request code used when starting the file chooser.
	 */
	protected int mRequestCodeFilePicker = REQUEST_CODE_FILE_PICKER;

	/** MIME types specification for file upload field. */
	protected String mUploadableFileTypes = "*/*";

	/** Language code specific to the user's currently configured default locale. */
	protected String mLanguageIso3;

	/** Callback receiving the picked file. */
	protected ValueCallback<Uri> mFileUploadCallbackFirst;

	/**
	 * Activity used to start the file chooser.
	 */
	protected WeakReference<Activity> mActivity;

	/**
	 * Fragment used to start the file chooser.
	 */
	protected WeakReference<Fragment> mFragment;

	/**
	 * Replaces the held activity, or clears it when null is passed, then stores the listener and
	 * request code. Any fragment reference set earlier is kept.
	 */
	public void setListener(Activity activity, final PageListener listener, final int requestCode) {
		if (activity != null) {
			this.mActivity = new WeakReference<>(activity);
		} else {
			this.mActivity = null;
		}
		this.setListener(listener, requestCode);
	}

	/**
	 * Calls {@link #setListener(Activity, PageListener, int)}
	 * with a default {@code requestCode} of {@code 51426}.
	 */
	public void setListener(Activity activity, final PageListener listener) {
		setListener(activity, listener, REQUEST_CODE_FILE_PICKER);
	}

	/**
	 * Any activity held from init or an earlier call is kept. openFileInput prefers the fragment
	 * whenever it is still alive.
	 */
	public void setListener(Fragment fragment, final PageListener listener, final int requestCode) {
		if (fragment != null) {
			this.mFragment = new WeakReference<>(fragment);
		} else {
			this.mFragment = null;
		}
		this.setListener(listener, requestCode);
	}
	/**
	 * Calls {@link #setListener(Fragment, PageListener, int)}
	 * with a default {@code requestCode} of {@code 51426}.
	 */
	public void setListener(Fragment fragment, final PageListener listener) {
		setListener(fragment, listener, REQUEST_CODE_FILE_PICKER);
	}

	protected void setListener(final PageListener listener,
	                           final int requestCode) {
		this.mListener = listener;
		this.mRequestCodeFilePicker = requestCode;
	}

	/**
	 * Opens a file selector for the user to select a file from their device.
	 *
	 * @param uploadMsg Callback used
	 */
	@SuppressLint("NewApi")
	protected void openFileInput(ValueCallback<Uri> uploadMsg) {
		// An earlier request still waiting is answered with null before being replaced, so it is
		// not left pending.
		if (mFileUploadCallbackFirst != null) {
			mFileUploadCallbackFirst.onReceiveValue(null);
		}
		mFileUploadCallbackFirst = uploadMsg;

		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType(mUploadableFileTypes);

		// The fragment path needs API 11 or higher, where android.app.Fragment exists. If neither
		// reference is alive, no chooser starts and the callback stays pending until the next
		// call. Results reach the host, which must forward them to onActivityResult.
		if (mFragment != null && mFragment.get() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mFragment.get().startActivityForResult(Intent.createChooser(i, getFileUploadPromptLabel()), mRequestCodeFilePicker);
		} else if (mActivity != null && mActivity.get() != null) {
			mActivity.get().startActivityForResult(Intent.createChooser(i, getFileUploadPromptLabel()), mRequestCodeFilePicker);
		}
	}

	/**
	 * <p>Retrieves ISO3 language code of user's default locale. Defaults to
	 * {@link #LANGUAGE_DEFAULT_ISO3} value if an error is encountered.</p>
	 */
	protected static String getLanguageIso3() {
		String language = LANGUAGE_DEFAULT_ISO3;
		try {
			// Lowercasing with Locale.US avoids case rules that differ between locales. If the
			// locale has no three-letter code, MissingResourceException is thrown and "eng" is
			// kept.
			language = Locale.getDefault().getISO3Language().toLowerCase(Locale.US);
		} catch (MissingResourceException e) {
			// Do nothing
		}
		return language;
	}

	/**
	 * <p>Returns the prompt label for the file chooser, picked by the
	 * language code in {@code #mLanguageIso3}, or the English default
	 * if the code is not listed or decoding fails.</p>
	 */
	protected String getFileUploadPromptLabel() {
		String label = "Choose a file";

		// The cached code is compared exactly against each listed code. Any exception while
		// decoding leaves the English label in place.
		try {
			if (mLanguageIso3.equals("zho")) {
				label = decodeBase64("6YCJ5oup5LiA5Liq5paH5Lu2");
			} else if (mLanguageIso3.equals("spa")) {
				label = decodeBase64("RWxpamEgdW4gYXJjaGl2bw==");
			} else if (mLanguageIso3.equals("hin")) {
				label = decodeBase64("4KSP4KSVIOCkq+CkvOCkvuCkh+CksiDgpJrgpYHgpKjgpYfgpII=");
			} else if (mLanguageIso3.equals("ben")) {
				label = decodeBase64("4KaP4KaV4Kaf4Ka/IOCmq+CmvuCmh+CmsiDgpqjgpr/gprDgp43gpqzgpr7gpprgpqg=");
			} else if (mLanguageIso3.equals("ara")) {
				label = decodeBase64("2KfYrtiq2YrYp9ixINmF2YTZgSDZiNin2K3Yrw==");
			} else if (mLanguageIso3.equals("por")) {
				label = decodeBase64("RXNjb2xoYSB1bSBhcnF1aXZv");
			} else if (mLanguageIso3.equals("rus")) {
				label = decodeBase64("0JLRi9Cx0LXRgNC40YLQtSDQvtC00LjQvSDRhNCw0LnQuw==");
			} else if (mLanguageIso3.equals("jpn")) {
				label = decodeBase64("MeODleOCoeOCpOODq+OCkumBuOaKnuOBl+OBpuOBj+OBoOOBleOBhA==");
			} else if (mLanguageIso3.equals("pan")) {
				label = decodeBase64("4KiH4Kmx4KiVIOCoq+CovuCoh+CosiDgqJrgqYHgqKPgqYs=");
			} else if (mLanguageIso3.equals("deu")) {
				label = decodeBase64("V8OkaGxlIGVpbmUgRGF0ZWk=");
			} else if (mLanguageIso3.equals("jav")) {
				label = decodeBase64("UGlsaWggc2lqaSBiZXJrYXM=");
			} else if (mLanguageIso3.equals("msa")) {
				label = decodeBase64("UGlsaWggc2F0dSBmYWls");
			} else if (mLanguageIso3.equals("tel")) {
				label = decodeBase64("4LCS4LCVIOCwq+CxhuCxluCwsuCxjeCwqOCxgSDgsI7gsILgsJrgsYHgsJXgsYvgsILgsKHgsL8=");
			} else if (mLanguageIso3.equals("vie")) {
				label = decodeBase64("Q2jhu41uIG3hu5l0IHThuq1wIHRpbg==");
			} else if (mLanguageIso3.equals("kor")) {
				label = decodeBase64("7ZWY64KY7J2YIO2MjOydvOydhCDshKDtg50=");
			} else if (mLanguageIso3.equals("fra")) {
				label = decodeBase64("Q2hvaXNpc3NleiB1biBmaWNoaWVy");
			} else if (mLanguageIso3.equals("mar")) {
				label = decodeBase64("4KSr4KS+4KSH4KSyIOCkqOCkv+CkteCkoeCkvg==");
			} else if (mLanguageIso3.equals("tam")) {
				label = decodeBase64("4K6S4K6w4K+BIOCuleCvh+CuvuCuquCvjeCuquCviCDgrqTgr4fgrrDgr43grrXgr4E=");
			} else if (mLanguageIso3.equals("urd")) {
				label = decodeBase64("2KfbjNqpINmB2KfYptmEINmF24zauiDYs9uSINin2YbYqtiu2KfYqCDaqdix24zaug==");
			} else if (mLanguageIso3.equals("fas")) {
				label = decodeBase64("2LHYpyDYp9mG2KrYrtin2Kgg2qnZhtuM2K8g24zaqSDZgdin24zZhA==");
			} else if (mLanguageIso3.equals("tur")) {
				label = decodeBase64("QmlyIGRvc3lhIHNlw6dpbg==");
			} else if (mLanguageIso3.equals("ita")) {
				label = decodeBase64("U2NlZ2xpIHVuIGZpbGU=");
			} else if (mLanguageIso3.equals("tha")) {
				label = decodeBase64("4LmA4Lil4Li34Lit4LiB4LmE4Lif4Lil4LmM4Lir4LiZ4Li24LmI4LiH");
			} else if (mLanguageIso3.equals("guj")) {
				label = decodeBase64("4KqP4KqVIOCqq+CqvuCqh+CqsuCqqOCrhyDgqqrgqrjgqoLgqqY=");
			}
		} catch (Exception e) {
			// Do nothing
		}

		return label;
	}

	/**
	 * <p>A convenience method to decode UTF-8 Base64-encoded strings.</p>
	 */
	protected static String decodeBase64(final String str) throws UnsupportedEncodingException {
		// Malformed input makes Base64.decode throw IllegalArgumentException.
		// getFileUploadPromptLabel catches that with its catch-all.
		byte[] data = Base64.decode(str, Base64.DEFAULT);
		return new String(data, "UTF-8");
	}

	/**
	 * <p>Goes back in the page history if possible.</p>
	 *
	 * @return true if there was no page to go back to
	 */
	public boolean onBackPressed() {
		// The result stays true only when there is no history to go back to, for example on the
		// first page loaded, which signals the caller to close.
		boolean isExitBrowser = true;
		if (canGoBack()) {
			goBack();
			isExitBrowser = false;
		}
		return isExitBrowser;
	}

	/**
	 * <p>Passes the file picked in the file chooser to the pending
	 * upload callback, or {@code null} if the selection was cancelled.</p>
	 */
	public void onActivityResult(int requestCode, int result, Intent intent) {
		// Results with other request codes are ignored, so the host can forward every result here.
		// A RESULT_OK result with a null intent leaves the callback pending.
		if (requestCode == mRequestCodeFilePicker) {
			if (result == Activity.RESULT_OK) {
				if (intent != null) {
					if (mFileUploadCallbackFirst != null) {
						mFileUploadCallbackFirst.onReceiveValue(intent.getData());
						// Clearing the callback after delivery means a later result, or the next
						// openFileInput call, cannot answer it a second time.
						mFileUploadCallbackFirst = null;
					}
				}
			} else {
				if (mFileUploadCallbackFirst != null) {
					mFileUploadCallbackFirst.onReceiveValue(null);
					mFileUploadCallbackFirst = null;
				}
			}
		}
	}

	/**
	 * Client set by the user; it is only stored, the client installed
	 * in the constructor stays in place.
	 */
	protected WebViewClient mCustomWebViewClient;

	/**
	 * @see #mCustomWebViewClient
	 */
	@Override
	public void setWebViewClient(WebViewClient client) {
		mCustomWebViewClient = client;
	}

	/**
	 * @see #mCustomWebViewClient
	 */
	protected WebChromeClient mCustomWebChromeClient;

	/**
	 * @see #mCustomWebViewClient
	 */
	@Override
	public void setWebChromeClient(WebChromeClient client) {
		mCustomWebChromeClient = client;
	}
}
