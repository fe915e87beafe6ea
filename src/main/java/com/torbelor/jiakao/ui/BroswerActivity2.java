/*
 * Plain WebView version of the browser screen: the intent supplies title and url, the title bar
 * has only a back button, and AppUtils.setupWebView configures the page view with its progress
 * bar. A missing url extra leaves both url fields empty. A banner ad loads when Constant.AD is
 * set, and finish releases the ad, then stops and destroys the web view. Back key-down walks the
 * web history before closing.
 */
package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.util.AppUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

public class BroswerActivity2 extends BaseActivity {

	private ActivityHandler<BroswerActivity2> handler;

	private WebView webView;
	private ProgressBar progressBar;

	private ViewGroup bannerContainer;
	private BannerView banner;

	private String url;
	/**
	 * Starts equal to url, and is empty when no url extra is given.
	 */
	private String currentUrl;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the base portrait lock so pages can rotate.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		setContentView(R.layout.activity_broswer2);
		handler = new ActivityHandler<>(this);
		// The empty more string hides the right-hand title button, leaving only back.
		initTitle(getIntent().getStringExtra("title"), "");
		initViews();
		if(getIntent().hasExtra("url")) {
			url = getIntent().getStringExtra("url").trim();
			currentUrl=url;
		} else {
			// Empty strings keep url non-null for loadUrl and openInBrowser when no extra is
			// present.
			url = "";
			currentUrl="";
		}
		AppUtils.setupWebView(webView, progressBar);
		webView.loadUrl(url);
		loadAd();
	}

	private void initViews() {
		applyStatusBarPadding(findViewById(R.id.title_back_layout));
		findViewById(R.id.title_back_layout).setBackgroundColor(AppUtils.getRandomColor());
		progressBar = (ProgressBar) findViewById(R.id.progress);
		webView = (WebView) findViewById(R.id.webview);
		progressBar.setVisibility(View.VISIBLE);
		bannerContainer = (ViewGroup)this.findViewById(R.id.bannerContainer);
	}

	private void loadAd() {
		if(Constant.AD) {
			banner = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
			banner.setRefresh(Constant.time_ad_refresh);
			banner.setADListener(new Broswer2BannerListener(this));
			bannerContainer.addView(banner);
			banner.loadAD();
		}
	}

	private void releaseAd() {
		if(Constant.AD) {
			bannerContainer.removeAllViews();
			banner.destroy();
			banner = null;
		}
	}


	/**
	 * The web view is torn down in finish, after the ad is released; exceptions are printed so
	 * finishing continues.
	 */
	@Override
	public void finish() {
		super.finish();
		releaseAd();
		if (webView!=null) {
			try {
				webView.stopLoading();
				webView.destroy();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
		switch (msg.what) {
			default:
				break;
		}
	}

	@Override
	protected void handleTask(Task task) {
	}

	@Override
	protected void onMyClick(View v) {
		switch (v.getId()) {
			case R.id.title_back:
				finish();
				break;

			default:
				break;
		}

	}

	private void openInBrowser() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Back key-down goes back in history when possible, otherwise closes; returning true
			// keeps the default back handling from running.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
