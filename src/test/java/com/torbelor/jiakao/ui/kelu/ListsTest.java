package com.torbelor.jiakao.ui.kelu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.torbelor.jiakao.Host;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.event.LoginEvent;
import com.torbelor.jiakao.http.ListService;
import com.torbelor.jiakao.base.BusProvider;
import com.torbelor.jiakao.ui.BroswerActivity;
import com.torbelor.jiakao.ui.ListJsonActivity;
import com.torbelor.jiakao.ui.MainTabActivity;
import com.torbelor.jiakao.ui.VideoBroswerActivity;
import com.torbelor.jiakao.ui.component.BottomTabBar;
import com.torbelor.jiakao.ui.fragment.FindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
	/**
	 * A server setting the tests use where no answer is expected, so the screens must fall back to
	 * cached or bundled lists.
	 */
	static final String SERVER_DOWN = "http://127.0.0.1:1/jiakao4/";

	/**
	 * Brings the subject page at position into view and returns it only once both its summary and
	 * video adapters hold at least one item.
	 */
	static KeluFragment2 kelu(MainTabActivity main, int position) throws Exception {
		KeluFragment2 page = (KeluFragment2) Host.subject(main, position);
		Host.until(() -> page.sumAdapter.getCount() > 0 && page.videoAdapter.getCount() > 0);
		return page;
	}

	static String title(Object bean) {
		return ((ListBean) bean).title;
	}

	@Test
	public void theMustKnowTipsShowTheServersListAsTabsAndOpenAnArticle() throws Exception {
		MainTabActivity main = Host.launch();
		// The url extra names a server list rather than giving a full url. The activity is
		// expected to fetch it and make one tab per section, three here.
		Intent intent = new Intent(main, ListJsonActivity.class).putExtra("title", "必过秘籍").putExtra("url", "webkelusum4");
		ListJsonActivity tips = Robolectric.buildActivity(ListJsonActivity.class, intent).setup().get();
		ViewPager tabs = tips.findViewById(R.id.viewPager);
		Host.until(() -> tabs.getAdapter().getCount() == 3);
		assertEquals("答题技巧", tabs.getAdapter().getPageTitle(0).toString());
		assertEquals("考试须知", tabs.getAdapter().getPageTitle(2).toString());
		Host.idle();
		ListView first = tips.findViewById(R.id.listView1);
		assertEquals(2, first.getCount());
		shadowOf(first).performItemClick(0);
		Intent article = shadowOf(tips).getNextStartedActivity();
		assertEquals(BroswerActivity.class.getName(), article.getComponent().getClassName());
		assertEquals(Constant.SERVER_URL + "k4/1.html", article.getStringExtra("url"));
	}

	@Test
	public void theFindTabShowsTheServersListAndOpensEachKind() throws Exception {
		MainTabActivity main = Host.launch();
		((BottomTabBar) main.findViewById(R.id.main_bottombar)).getNavChildView(1).performClick();
		Host.idle();
		// Index 1 is assumed to be the find page once its tab has been clicked, and the instanceof
		// check fails the test if the order differs.
		Fragment find = main.getSupportFragmentManager().getFragments().get(1);
		assertTrue(find instanceof FindFragment);
		ListView list = find.getView().findViewById(R.id.listView);
		// The test waits on row 3's title as well as the count, so the served list is the one
		// shown before any row is clicked.
		Host.until(() -> list.getCount() == 5 && title(list.getItemAtPosition(3)).equals("准驾车型分类"));
		shadowOf(list).populateItems();
		String[] opens = { ListJsonActivity.class.getName(), VideoBroswerActivity.class.getName(), BroswerActivity.class.getName() };
		for (int i = 0; i < 3; i++) {
			shadowOf(list).performItemClick(i + 1);
			assertEquals(opens[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void subjectTwoShowsServerListsThenTheCacheThenTheAssets() throws Exception {
		MainTabActivity main = Host.launch();
		KeluFragment2 page = kelu(main, 1);
		assertEquals(7, page.sumAdapter.getCount());
		assertEquals(6, page.videoAdapter.getCount());
		assertEquals(4, page.pagerAdapter.getCount());
		assertTrue(page.sumAdapter.getItem(0) instanceof ListBean);

		shadowOf(page.listView).performItemClick(0);
		Intent tip = shadowOf(main).getNextStartedActivity();
		assertEquals(BroswerActivity.class.getName(), tip.getComponent().getClassName());
		page.gridView.performItemClick(null, 0, 0);
		assertEquals(VideoBroswerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// With the server setting pointed where nothing answers, a new KeluActivity for subject
		// two must still show seven and six after a single idle. These counts therefore come from
		// what the first load left behind, not from a fetch.
		Constant.SERVER_URL = SERVER_DOWN;
		KeluActivity cached = Robolectric.buildActivity(KeluActivity.class, new Intent(main, KeluActivity.class).putExtra("kemu", 2)).setup().get();
		KeluFragment2 again = (KeluFragment2) cached.getSupportFragmentManager().findFragmentById(R.id.container);
		Host.idle();
		assertEquals(7, again.sumAdapter.getCount());
		assertEquals(6, again.videoAdapter.getCount());
	}

	@Test
	public void withTheServerDownTheBundledListsShow() throws Exception {
		Constant.SERVER_URL = SERVER_DOWN;
		// Car type 2 with subject 3 and no server gives one page of eight bundled entries, whose
		// urls point at a fixed site instead of the server setting.
		Constant.mCarType = 2;
		KeluSumActivity bundled = Robolectric.buildActivity(KeluSumActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), KeluSumActivity.class).putExtra("kemu", 3)).setup().get();
		ViewPager pages = bundled.findViewById(R.id.viewPager);
		Host.until(() -> pages.getAdapter().getCount() == 1);
		Host.idle();
		ListView sums = bundled.findViewById(R.id.listView1);
		assertEquals(8, sums.getCount());
		assertTrue(((ListBean) sums.getItemAtPosition(0)).url.startsWith("http://www.driving-guide.example/jiakao4/k3/"));
		// the server's list, coming later, replaces the pages
		Host.serve();
		KeluSumFragment fragment = (KeluSumFragment) bundled.getSupportFragmentManager().findFragmentById(R.id.container);
		new ListService(bundled).start("kelusum3", new KeluSumFragmentCallback(fragment));
		Host.until(() -> ((ListBean) ((ListView) bundled.findViewById(R.id.listView1)).getItemAtPosition(0)).url.startsWith(Constant.SERVER_URL));
		// The setting is pointed away again before the subject-two page is built, so its four
		// videos come from the bundled list for car type 2.
		Constant.SERVER_URL = SERVER_DOWN;

		KeluActivity kelu = Robolectric.buildActivity(KeluActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), KeluActivity.class).putExtra("kemu", 2)).setup().get();
		KeluFragment2 page = (KeluFragment2) kelu.getSupportFragmentManager().findFragmentById(R.id.container);
		Host.idle();
		assertEquals(4, page.videoAdapter.getCount());
		assertTrue(title(page.videoAdapter.getItem(0)).startsWith("客车场地视频"));
	}

	@Test
	public void theMoreScreensPageTheFullLists() throws Exception {
		MainTabActivity main = Host.launch();
		KeluFragment2 page = kelu(main, 2);
		page.getView().findViewById(R.id.textView1).performClick();
		KeluVideoActivity videos = Host.next(main);
		ViewPager tabs = videos.findViewById(R.id.viewPager);
		Host.until(() -> tabs.getAdapter().getCount() == 1);
		assertEquals("第1页", tabs.getAdapter().getPageTitle(0).toString());

		page.getView().findViewById(R.id.textView2).performClick();
		KeluSumActivity sums = Host.next(main);
		Host.until(() -> ((ViewPager) sums.findViewById(R.id.viewPager)).getAdapter().getCount() == 1);

		// the car list comes after the cached videos are shown, and takes the first page
		Constant.mCarType = 2;
		// A paused executor holds each AsyncTask's background work until runAll, so the first
		// count of one is taken before the car list has loaded. After runAll the adapter is
		// expected to grow to two pages, with the car page first.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		KeluVideoActivity carVideos = Robolectric.buildActivity(KeluVideoActivity.class, new Intent(main, KeluVideoActivity.class).putExtra("kemu", 3)).setup().get();
		ViewPager carTabs = carVideos.findViewById(R.id.viewPager);
		assertEquals(1, carTabs.getAdapter().getCount());
		background.runAll();
		Host.until(() -> carTabs.getAdapter().getCount() == 2);
		assertEquals("客车货车", carTabs.getAdapter().getPageTitle(0).toString());
		Host.idle();
		KeluVideoFragment carPages = (KeluVideoFragment) carVideos.getSupportFragmentManager().findFragmentById(R.id.container);
		boolean carPage = false;
		// The flag is set if any child page's first item has the car video title, so the order of
		// the child fragments does not matter.
		for (Fragment shown : carPages.getChildFragmentManager().getFragments()) {
			carPage |= title(((KeluVideoListFragment) shown).adapter.getItem(0)).startsWith("客车路考视频");
		}
		assertTrue(carPage);
	}

	@Test
	public void theSubjectScreensKeepOneFragmentAndTheirPagesAfterARotation() throws Exception {
		Constant.SERVER_URL = SERVER_DOWN;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeluActivity.class).putExtra("kemu", 2);
		ActivityController<KeluActivity> kelu = Robolectric.buildActivity(KeluActivity.class, intent).setup();
		kelu.recreate();
		assertEquals(1, kelu.get().getSupportFragmentManager().getFragments().size());

		ActivityController<KeluSumActivity> sums = Robolectric.buildActivity(KeluSumActivity.class, intent).setup();
		Host.until(() -> ((ViewPager) sums.get().findViewById(R.id.viewPager)).getAdapter().getCount() == 1);
		Host.idle();
		sums.recreate();
		assertEquals(1, sums.get().getSupportFragmentManager().getFragments().size());
		// Views are read again through sums.get() because recreate replaces the activity, and the
		// list must again hold its seven entries.
		Host.until(() -> ((ViewPager) sums.get().findViewById(R.id.viewPager)).getAdapter().getCount() == 1);
		Host.idle();
		assertEquals(7, ((ListView) sums.get().findViewById(R.id.listView1)).getCount());
	}

	@Test
	public void theAdPagerAdvancesUnlessHeldAndACarTypeChangeReloadsTheVideos() throws Exception {
		MainTabActivity main = Host.launch();
		KeluFragment2 page = kelu(main, 1);
		int shown = page.pager.getCurrentItem();
		// With four ad pages the pager wraps, so from item 3 the next expected item is (3 + 1) % 4
		// = 0.
		Host.until(() -> page.pager.getCurrentItem() == (shown + 1) % 4);

		int held = page.pager.getCurrentItem();
		// A fake drag is expected to set pagerLocked, and nine seconds of looper clock must then
		// leave the pager where it is; ending the drag clears the lock.
		page.pager.beginFakeDrag();
		assertTrue(page.pagerLocked);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
		assertEquals(held, page.pager.getCurrentItem());
		page.pager.endFakeDrag();
		assertFalse(page.pagerLocked);

		Constant.mCarType = 3;
		BusProvider.getInstance().post(new LoginEvent());
		// The event is posted on the bus and checked at once with no idle, so the reload to four
		// videos for car type 3 must happen during post.
		assertEquals(4, page.videoAdapter.getCount());
		assertTrue(title(page.videoAdapter.getItem(0)).startsWith("货车场地视频"));
	}
}
