/*
 * Tests the picture gallery MoActivity against the server Host.serve provides, with the image
 * loader rebuilt before each test. tabs gathers the activity's MoFragments, and footer renders the
 * list's last row, which the tests tap to load more. One test pages a tab 20 at a time up to 45
 * pictures and opens, saves and shares one in PictureBrowseActivity. The others check the tabs
 * after recreate, that a picture never cached is not shared, and that a failed first load reloads
 * from the failure view.
 */
package com.torbelor.jiakao.ui.mo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.Host;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torbelor.jiakao.ui.PictureBrowseActivity;
import com.torbelor.jiakao.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	/** The image loader of this test's app: its disc cache in this test's folders. */
	@Before
	public void freshImageLoader() {
		// Universal Image Loader keeps one instance and ignores a second init unless destroy comes
		// first. This lets initImageLoader set up its configuration again for each test.
		ImageLoader.getInstance().destroy();
		SplashActivity.initImageLoader(RuntimeEnvironment.getApplication());
	}

	static List<MoFragment> tabs(MoActivity activity) {
		List<MoFragment> tabs = new ArrayList<MoFragment>();
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			// Every fragment is cast to MoFragment; any other fragment in the manager would throw
			// ClassCastException.
			tabs.add((MoFragment) f);
		}
		return tabs;
	}

	static View footer(MoFragment tab) {
		// The footer is the last position of the list's own adapter, which counts rows beyond the
		// data, such as the load-more footer.
		int last = tab.listView.getAdapter().getCount() - 1;
		return tab.listView.getAdapter().getView(last, null, tab.listView);
	}

	@Test
	public void eachTabShowsItsFirstPageLoadsMoreAndOpensThePictureBrowser() throws Exception {
		Host.serve();
		MoActivity activity = Robolectric.buildActivity(MoActivity.class).setup().get();
		List<MoFragment> tabs = tabs(activity);
		assertEquals(2, tabs.size());
		MoFragment cars = tabs.get(0), models = tabs.get(1);
		Host.until(() -> cars.adapter.getCount() == 20 && models.adapter.getCount() == 20);
		assertTrue(cars.listView.isShown());
		assertEquals(1, models.pageCount);

		footer(cars).performClick();
		Host.until(() -> cars.adapter.getCount() == 40);
		footer(cars).performClick();
		// The third page brings only 5 more, 40 + 5 = 45. A further tap loads nothing, and offset
		// stays at 40, where the last page began.
		Host.until(() -> cars.adapter.getCount() == 45);
		footer(cars).performClick();
		Host.idle();
		assertEquals(40, cars.offset);

		// List position 3 arrives as image index 2, one less, and the browser shows index + 1 as
		// "(3/45)".
		cars.listView.performItemClick(null, 3, 0);
		Intent browse = shadowOf(activity).getNextStartedActivity();
		assertEquals(PictureBrowseActivity.class.getName(), browse.getComponent().getClassName());
		assertEquals(2, browse.getIntExtra("key_image_list_index", -1));
		assertEquals(45, browse.getStringArrayListExtra("key_image_list").size());
		assertTrue(browse.getBooleanExtra("set", false));

		PictureBrowseActivity browser = Robolectric.buildActivity(PictureBrowseActivity.class, browse).setup().get();
		assertEquals("(3/45)", ((TextView) browser.findViewById(R.id.pic_brow_title)).getText().toString());
		assertTrue(browser.findViewById(R.id.layout_operate).isShown());
		String shown = browse.getStringArrayListExtra("key_image_list").get(2);
		// Save waits until the shown picture is in the disc cache. Share also saves first, hence
		// the second "保存图片：" toast.
		Host.until(() -> ImageLoader.getInstance().getDiscCache().get(shown).isFile());
		browser.findViewById(R.id.pic_save).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存图片："));
		browser.findViewById(R.id.pic_share).performClick();
		Intent share = shadowOf(browser).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存图片："));
	}

	@Test
	public void thePagesComeBackAfterARotationAndAPictureNotYetSavedIsNotShared() throws Exception {
		Host.serve();
		ActivityController<MoActivity> controller = Robolectric.buildActivity(MoActivity.class).setup();
		// recreate stands in for a rotation; the restored activity must still hold both tabs, and
		// they load their first page again.
		controller.recreate();
		List<MoFragment> tabs = tabs(controller.get());
		assertEquals(2, tabs.size());
		Host.until(() -> tabs.get(0).adapter.getCount() == 20);

		ArrayList<String> missing = new ArrayList<String>();
		// This URL is never loaded into the disc cache, so share finds no file and starts no
		// activity.
		missing.add(Constant.SERVER_URL + "images/missing.jpg");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureBrowseActivity.class)
				.putExtra("key_image_list", missing).putExtra("set", true);
		PictureBrowseActivity browser = Robolectric.buildActivity(PictureBrowseActivity.class, intent).setup().get();
		browser.findViewById(R.id.pic_share).performClick();
		assertNull(shadowOf(browser).getNextStartedActivity());
	}

	@Test
	public void aFailedLoadReloadsOnceTheServerIsUp() throws Exception {
		// The server URL points to a local port where no server answers in this test, so the first
		// load fails and the failure view shows.
		Constant.SERVER_URL = "http://127.0.0.1:1/jiakao4/";
		MoActivity activity = Robolectric.buildActivity(MoActivity.class).setup().get();
		MoFragment cars = tabs(activity).get(0);
		View failed = cars.loadingView.findViewById(R.id.loading_fail);
		Host.until(failed::isShown);
		assertFalse(cars.listView.isShown());

		Host.serve();
		// Tapping the failure view retries after Host.serve, and the list takes the place of the
		// loading view.
		failed.performClick();
		Host.until(() -> cars.adapter.getCount() == 20);
		assertTrue(cars.listView.isShown());
	}
}
