/*
 * Shows a web page from the intent in an X5WebView under the intent's title, and adds a banner ad
 * below it only while Constant.AD is set. The close button goes through CloseClickListener, and
 * the click, message and task hooks do nothing here.
 */
package com.torbelor.jiakao.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.component.X5WebView;

/**
 * Plays a video page (the "url" extra) under its "title"; close and back finish it.
 */
public class VideoBroswerActivity extends BaseActivity {

	X5WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_broswer);
		((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.btn_close).setOnClickListener(new CloseClickListener(this));
		webView = (X5WebView) findViewById(R.id.webview);
		webView.loadUrl(getIntent().getStringExtra("url"));
		// Constant.AD is read only once, here, so a change after the screen opens does not add or
		// remove the banner.
		if (Constant.AD) {
			BannerView banner = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
			banner.setADListener(new VideoBannerListener(this));
			((ViewGroup) findViewById(R.id.bannerContainer)).addView(banner);
			banner.loadAD();
		}
	}

	@Override
	public void onDestroy() {
		// The web view is destroyed here so that it does not outlive the closed screen.
		webView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onMyClick(View v) {
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
	}

	@Override
	protected void handleTask(Task task) {
	}
}
