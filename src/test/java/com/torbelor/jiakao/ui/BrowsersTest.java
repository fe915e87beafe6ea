/*
 * Drives the in-app web screens with intents built the way the app's lists build them: the article
 * browser with its share and save buttons, the video screen a favourite opens, back navigation
 * through page history, the asset folder list and the plain platform browser. Each test builds its
 * activity through setup and reads what it starts from the shadow's queue of started intents, so
 * clicks are checked without any new screen running.
 */
package com.torbelor.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.db.ListBeanDB;
import com.torbelor.jiakao.ui.component.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowsersTest {

	/**
	 * Builds the launch intent with title and url extras and adds a ListBean under bean only when
	 * withBean is set. The tests expect the save button to be shown only then, as
	 * backWalksThePageHistoryBeforeClosing checks.
	 */
	static Intent article(Class<?> cls, String title, String url, boolean withBean) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		if (withBean) {
			ListBean bean = new ListBean();
			bean.title = title;
			bean.url = url;
			intent.putExtra("bean", bean);
		}
		return intent;
	}

	@Test
	public void anArticleOpensSharesAndIsSavedOnce() {
		String url = "http://127.0.0.1:1/jiakao4/k1/1.html";
		BroswerActivity activity = Robolectric.buildActivity(BroswerActivity.class,
				article(BroswerActivity.class, "科目一速记口诀", url, true)).setup().get();
		assertEquals("科目一速记口诀", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		X5WebView webView = activity.findViewById(R.id.webview);
		assertEquals(url, webView.getUrl());
		// The X5WebView wraps a platform WebView, and the test expects a progress of 100, reported
		// through the chrome client the activity registered, to hide the progress bar.
		WebView page = (WebView) webView.getView();
		shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
		assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

		activity.findViewById(R.id.title_more).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The share button starts a chooser, and the text to share sits in the intent the chooser
		// wraps: the title, one space, then the url.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("科目一速记口诀 " + url, share.getStringExtra(Intent.EXTRA_TEXT));

		activity.findViewById(R.id.title_more_2).performClick();
		assertEquals("收藏文章成功！", ShadowToast.getTextOfLatestToast());
		// A second save of the same article shows no new toast and adds no row, so both the toast
		// count and the stored list stay at one.
		activity.findViewById(R.id.title_more_2).performClick();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(1, ListBeanDB.getAll().size());

		ListFavoritesActivity favorites = Robolectric.buildActivity(ListFavoritesActivity.class).setup().get();
		ListView list = favorites.findViewById(R.id.listView);
		// populateItems makes the shadow ListView build its item views, which performItemClick
		// needs.
		shadowOf(list).populateItems();
		assertEquals(1, list.getCount());
		shadowOf(list).performItemClick(0);
		Intent again = shadowOf(favorites).getNextStartedActivity();
		assertEquals(BroswerActivity.class.getName(), again.getComponent().getClassName());
		assertEquals(url, again.getStringExtra("url"));
	}

	@Test
	public void aFavouriteYoukuLinkOpensTheVideoScreenWhichCloses() {
		ListBean video = new ListBean();
		video.title = "倒车入库视频";
		video.url = "http://127.0.0.1:1/jiakao4/youku.com/v_show.html?id=k2_1";
		ListBeanDB.add(ListBeanDB.get(video));
		ListFavoritesActivity favorites = Robolectric.buildActivity(ListFavoritesActivity.class).setup().get();
		ListView list = favorites.findViewById(R.id.listView);
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(0);
		// The favourites list picks the screen from the stored url, and this one is expected to
		// open VideoBroswerActivity. Built from that intent, the player shows the saved title and
		// url.
		Intent intent = shadowOf(favorites).getNextStartedActivity();
		assertEquals(VideoBroswerActivity.class.getName(), intent.getComponent().getClassName());

		VideoBroswerActivity player = Robolectric.buildActivity(VideoBroswerActivity.class, intent).setup().get();
		assertEquals("倒车入库视频", ((TextView) player.findViewById(R.id.title_text)).getText().toString());
		assertEquals(video.url, ((X5WebView) player.findViewById(R.id.webview)).getUrl());
		player.findViewById(R.id.btn_close).performClick();
		assertTrue(player.isFinishing());
	}

	@Test
	public void backWalksThePageHistoryBeforeClosing() {
		BroswerActivity activity = Robolectric.buildActivity(BroswerActivity.class,
				article(BroswerActivity.class, "t", "http://127.0.0.1:1/a.html", false)).setup().get();
		assertFalse(activity.findViewById(R.id.title_more_2).isShown());
		X5WebView webView = activity.findViewById(R.id.webview);
		ShadowWebView page = shadowOf((WebView) webView.getView());
		// Two history entries let goBack succeed once. The first back press moves back without
		// finishing, and the second, with no earlier entry left, finishes.
		page.pushEntryToHistory("http://127.0.0.1:1/a.html");
		page.pushEntryToHistory("http://127.0.0.1:1/b.html");
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertEquals(1, page.getGoBackInvocations());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void listActivityListsItsFolderAndOpensAnEntry() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class);
		intent.putExtra("title", "交通常识");
		intent.putExtra("path", "jiaotong");
		ListActivity activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
		ListView list = activity.findViewById(R.id.listView);
		shadowOf(list).populateItems();
		// The count of three comes from the entries the list finds under the jiaotong asset
		// folder. The first entry opens the article browser with its asset page and title.
		assertEquals(3, list.getCount());
		shadowOf(list).performItemClick(0);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(BroswerActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("file:///android_asset/jiaotong/signs.html", opened.getStringExtra("url"));
		assertEquals("交通标志图解", opened.getStringExtra("title"));
	}

	@Test
	public void thePlatformBrowserLoadsItsUrl() {
		BroswerActivity2 activity = Robolectric.buildActivity(BroswerActivity2.class,
				article(BroswerActivity2.class, "交通管理服务平台", "file:///android_asset/jiaotong/platform.html ", false)).setup().get();
		assertEquals("交通管理服务平台", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		WebView webView = activity.findViewById(R.id.webview);
		// The url given ends in a space and the loaded one does not, so the activity is expected
		// to trim it before loading.
		assertEquals("file:///android_asset/jiaotong/platform.html", shadowOf(webView).getLastLoadedUrl());
		activity.findViewById(R.id.title_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
