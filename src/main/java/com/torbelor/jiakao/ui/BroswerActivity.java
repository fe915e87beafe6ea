/*
 * Shows a web page in an X5WebView under a title bar with a share icon and, when a ListBean comes
 * with the intent, a save icon that stores it through ListBeanDB. Intent extras give the title,
 * the url (trimmed) and the optional bean, and the page loads in onCreate with a progress bar
 * driven by the custom web and chrome clients. A banner ad is loaded when Constant.AD is set and
 * released in finish. Back key-down steps back through web history before closing the screen, and
 * the web view follows the activity's resume, pause and destroy.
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
import android.widget.ProgressBar;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.db.ListBeanDB;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.component.X5WebView;
import com.torbelor.jiakao.util.AppUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

public class BroswerActivity extends BaseActivity {

	private ActivityHandler<BroswerActivity> handler;

	private X5WebView webView;
	private ProgressBar progressBar;
	private ViewGroup bannerContainer;
	private BannerView banner;
	/**
	 * Read from the titlefix extra and true when that extra is absent.
	 */
	boolean titleFixed;

	private String title;
	private String url;
	private ListBean bean;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the portrait lock set by the base onCreate so pages can rotate with the device.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		setContentView(R.layout.activity_broswer);
		handler = new ActivityHandler<>(this);
		title = getIntent().getStringExtra("title");
		titleFixed=getIntent().getBooleanExtra("titlefix", true);
		initViews();
		Serializable s = getIntent().getSerializableExtra("bean");
		// A bean in the intent turns on the save icon; without one, 0 hides that icon with GONE.
		if(s!=null) {
			bean=(ListBean)s;
			initTitleWithIcons(title, R.drawable.ic_menu_share,R.drawable.ic_menu_save);
		} else {
			initTitleWithIcons(title, R.drawable.ic_menu_share, 0);
		}
		if(getIntent().hasExtra("url"))
			url = getIntent().getStringExtra("url").trim();
		// The clients are attached before loadUrl so the first page's progress already reaches the
		// bar.
		setupWebView(webView, progressBar);
		webView.loadUrl(url);
		loadAd();
	}

	private void initViews() {
		applyStatusBarPadding(findViewById(R.id.title_back_layout));
		// The title bar gets a colour from AppUtils.getRandomColor each time the screen opens.
		findViewById(R.id.title_back_layout).setBackgroundColor(AppUtils.getRandomColor());
		progressBar = (ProgressBar) findViewById(R.id.progress);
		webView = (X5WebView) findViewById(R.id.webview);
		progressBar.setVisibility(View.VISIBLE);
		bannerContainer = (ViewGroup)this.findViewById(R.id.bannerContainer);
	}

	/**
	 * The banner refreshes at Constant.time_ad_refresh and is added to its container before
	 * loadAD.
	 */
	private void loadAd() {
		if(Constant.AD) {
			banner = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
			banner.setRefresh(Constant.time_ad_refresh);
			banner.setADListener(new BroswerBannerListener(this));
			bannerContainer.addView(banner);
			banner.loadAD();
		}
	}

	/**
	 * Uses the same Constant.AD guard as loadAd, so it runs only when an ad was created.
	 */
	private void releaseAd() {
		if(Constant.AD) {
			bannerContainer.removeAllViews();
			banner.destroy();
			banner = null;
		}
	}

	@Override
	public void finish() {
		super.finish();
		releaseAd();
	}
	


	@Override
	public void onDestroy() {
			
		// Loading is stopped before destroy, and any exception is printed and swallowed so
		// super.onDestroy still runs.
		if (webView != null) {
			try {
				webView.stopLoading();
				webView.destroy();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	
		
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The web view resumes after the activity and pauses before it, mirroring the order.
		webView.onResume();
	}
	@Override
	public void onPause() {
		webView.onPause();
		super.onPause();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// a file picked for the page's upload field goes back to the page
		webView.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
	}
	
	@Override
	public void onBackPressed() {

		// The activity's default back handling runs only when the web view's onBackPressed returns
		// true.
		if (webView.onBackPressed()) {
			super.onBackPressed();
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
		case R.id.title_more_2:
			if (bean!=null) {
				// The bean passes through ListBeanDB.get before add, and the save event and toast
				// fire only when add returns true.
				if(ListBeanDB.add(ListBeanDB.get(bean))) {
					MobclickAgent.onEvent(context, "save");
					AppUtils.showShortToast(context, "收藏文章成功！");
				}
			}
			
			break;
		case R.id.title_more:
			//UMeng Analytic callback
			MobclickAgent.onEvent(context, "share");
			Intent intent=new Intent(Intent.ACTION_SEND);
	        intent.setType("text/plain"); // 纯文本
	        intent.putExtra(Intent.EXTRA_SUBJECT, "分享"); //添加分享内容标题
	        // Title and url are shared as one plain-text line separated by a space.
	        intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(Intent.createChooser(intent,"分享"));
			break;
		
		default:
			break;
		}
		
	}
	
	private void openInBrowser() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void setupWebView(X5WebView webview, ProgressBar progressBar) {

		webview.setWebViewClient(new BroswerWebViewClient(this, progressBar));
		webview.setWebChromeClient(new BroswerChromeClient(this, progressBar));
	}
	
	/**
	 * Handles back key-down itself, going back in web history when possible and otherwise
	 * finishing; returning true without calling super keeps the default back handling from running
	 * for that key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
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
