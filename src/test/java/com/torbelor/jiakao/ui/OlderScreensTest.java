/*
 * Tests the older screens: MainActivity with its welcome dialog, tile grid, side menu and back-key
 * handling, its car-type prompt and menu header, and TestActivity's title bar. The welcome dialog
 * closes on the looper clock, so the tests advance that clock by four seconds instead of waiting
 * in real time.
 */
package com.torbelor.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torbelor.jiakao.Host;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.ui.fragment.MainAdapter;
import com.torbelor.jiakao.util.PrefsUtil;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

	/**
	 * Sends a back key-down straight to onKeyDown and returns whether the activity handled it. The
	 * first test expects true while the side menu is open.
	 */
	static boolean back(MainActivity activity) {
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void theOldMainScreenWelcomesShowsItsGridAndMenuAndQuitsOnTheSecondBack() throws Exception {
		// A stored car type of 1 keeps the car-type prompt from opening and gives the menu header
		// the label for that type.
		PrefsUtil.putInt("key_car_type", 1);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Dialog welcome = ShadowDialog.getLatestDialog();
		assertTrue(welcome.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertFalse(welcome.isShowing());

		assertEquals("驾考", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		GridView grid = activity.findViewById(R.id.gridView);
		assertEquals(6, grid.getCount());
		// tiles past the twelfth take the colours again from the first
		MainAdapter tiles = (MainAdapter) grid.getAdapter();
		// Each call passes a copy of the list as it stands. When appended, the tiles go from 6 to
		// 12 and then to 24, so getView can build position 12, the thirteenth tile.
		tiles.addItemLast(new ArrayList<Object>(tiles.getList()));
		tiles.addItemLast(new ArrayList<Object>(tiles.getList()));
		View thirteenth = tiles.getView(12, null, grid).findViewById(R.id.imageView_bg);
		assertEquals(Color.parseColor("#e0676a"), ((ColorDrawable) thirteenth.getBackground()).getColor());
		grid.performItemClick(null, 0, 0);
		Intent tile = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListJsonActivity.class.getName(), tile.getComponent().getClassName());

		activity.findViewById(R.id.title_back).performClick();
		ListView menu = activity.findViewById(R.id.listView_left);
		assertTrue(menu.isShown());
		assertEquals(6, menu.getCount());
		assertEquals("学习小车", ((TextView) activity.findViewById(R.id.textView_cartype)).getText().toString());

		// Back is handled in three steps: the first closes the open menu, the second only shows
		// the press-again toast, and the third finishes the activity.
		assertTrue(back(activity));
		assertFalse(menu.isShown());
		assertFalse(activity.isFinishing());
		back(activity);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		back(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutACarTypeTheOldMainScreenAsksForOneAndItsMenuHeaderFollowsTheChoiceAndTheSignIn() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(box.isShowing());
		TextView carType = activity.findViewById(R.id.textView_cartype);
		assertEquals("选择车型", carType.getText().toString());
		// Row 2 of the prompt's list is expected to change the header's label, and idle runs what
		// the click queued before the label is read.
		shadowOf((ListView) box.getContentView().findViewById(R.id.listView1)).performItemClick(2);
		Host.idle();
		assertEquals("学习货车", carType.getText().toString());

		CommunitySDK.setLoginUser(MainScreenTest.user("小王", CommUser.Gender.FEMALE));
		// The login user is static SDK state and this class has no @After hook, so the finally
		// block clears it even when an assertion fails.
		try {
			activity.findViewById(R.id.layout_user).performClick();
			Host.idle();
			assertEquals("小王", ((TextView) activity.findViewById(R.id.textView_name)).getText().toString());
		} finally {
			CommunitySDK.setLoginUser(null);
		}
	}

	@Test
	public void theInvitationScreenShowsItsTitleAndItsBackArrowCloses() {
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		assertEquals("发邀请函", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		activity.findViewById(R.id.title_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
