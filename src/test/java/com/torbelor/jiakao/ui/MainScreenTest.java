package com.torbelor.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torbelor.jiakao.Host;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.ui.fragment.FindFragment;
import com.torbelor.jiakao.ui.fragment.MainFragment2;
import com.torbelor.jiakao.ui.fragment.UserCenterFragment;
import com.torbelor.jiakao.util.FileUtils;
import com.torbelor.jiakao.util.PrefsUtil;
import com.torbelor.jiakao.wsq.WsqActivity;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@After
	public void signOut() {
		CommunitySDK.setLoginUser(null);
	}

	/**
	 * Returns the first fragment in the activity's manager that is an instance of cls, or null
	 * when there is none. Tests call isVisible on the result straight away, so a missing page
	 * fails with a NullPointerException.
	 */
	static <T extends Fragment> T page(MainTabActivity main, Class<T> cls) {
		for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
			if (cls.isInstance(fragment)) {
				return cls.cast(fragment);
			}
		}
		return null;
	}

	/**
	 * Clicks the nav child at position, then idles the main looper so any work the click queued
	 * has run before the child is looked up again and returned.
	 */
	static View tab(MainTabActivity main, int position) throws Exception {
		main.bottomBar.getNavChildView(position).performClick();
		Host.idle();
		return main.bottomBar.getNavChildView(position);
	}

	static CommUser user(String name, CommUser.Gender gender) {
		CommUser user = new CommUser();
		user.name = name;
		user.iconUrl = "";
		user.gender = gender;
		return user;
	}

	@Test
	public void theSplashGivesWayToTheMainScreenWhichReadsTheAdConfiguration() throws Exception {
		// Set true first, so the wait below can only end once the served configuration has been
		// read and has cleared it.
		Constant.AD = true;
		MainTabActivity main = Host.launch();
		// the served configuration turns ads off for this app's channel
		Host.until(() -> !Constant.AD);
		assertTrue(page(main, MainFragment2.class).isVisible());
		assertTrue(main.bottomBar.getNavChildView(0).findViewById(R.id.bottombar_text).isSelected());
	}

	@Test
	public void eachTabShowsItsPageAndTheCommunityOpensItsScreen() throws Exception {
		MainTabActivity main = Host.launch();
		tab(main, 1);
		FindFragment find = page(main, FindFragment.class);
		assertTrue(find.isVisible());
		assertFalse(page(main, MainFragment2.class).isVisible());
		// The find list fills from the server's answer, so the test waits for its five rows
		// instead of checking at once.
		Host.until(() -> ((ListView) find.getView().findViewById(R.id.listView)).getCount() == 5);

		tab(main, 3);
		assertTrue(page(main, UserCenterFragment.class).isVisible());
		assertEquals(6, ((ListView) main.findViewById(R.id.listView_left)).getCount());

		// Tab 2 does not switch pages. It starts WsqActivity and sets the loading flag while the
		// user page from tab 3 stays visible, and the flag is then expected to clear by itself.
		tab(main, 2);
		assertTrue(main.isLoading());
		assertEquals(WsqActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page(main, UserCenterFragment.class).isVisible());
		Host.until(() -> !main.isLoading());
	}

	@Test
	public void backLeavesTheMainScreenWhileTheTabBarHasTheFocus() throws Exception {
		MainTabActivity main = Host.launch();
		// Both halves of the back key are sent while the bottom bar holds focus, and the screen
		// must finish in that state.
		assertTrue(main.bottomBar.requestFocus());
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void aRecreatedMainScreenShowsItsFirstPageOnce() throws Exception {
		Host.serve();
		ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
		tab(controller.get(), 1);
		controller.recreate();
		MainTabActivity main = controller.get();
		// After tab 1 has been visited and the activity recreated, the manager is expected to hold
		// two fragments, the first page and the find page, with none added a second time and the
		// first page shown again.
		assertEquals(2, main.getSupportFragmentManager().getFragments().size());
		assertTrue(page(main, MainFragment2.class).isVisible());
		assertFalse(page(main, FindFragment.class).isVisible());
	}

	@Test
	public void aFirstLaunchAsksForTheCarTypeAndTheUserTabShowsIt() throws Exception {
		MainTabActivity main = Host.launch();
		PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(box.isShowing());
		ListView types = box.getContentView().findViewById(R.id.listView1);
		// Row 1 of the popup's list is expected to set car type 2, both in Constant and in the
		// stored preference, and to close the popup. The user tab then shows that type's label.
		shadowOf(types).performItemClick(1);
		assertFalse(box.isShowing());
		assertEquals(2, Constant.mCarType);
		assertEquals(2, PrefsUtil.getInt("key_car_type"));

		tab(main, 3);
		View me = page(main, UserCenterFragment.class).getView();
		assertEquals("学习客车", ((TextView) me.findViewById(R.id.textView_cartype)).getText().toString());
	}

	@Test
	public void signingInShowsTheUserOnlyWhenTheCommunityHasOne() throws Exception {
		MainTabActivity main = Host.launch();
		tab(main, 3);
		View me = page(main, UserCenterFragment.class).getView();
		TextView name = me.findViewById(R.id.textView_name);
		// With no community user set, clicking the user row leaves the sign-in prompt and stores
		// an empty login answer. Once a user is set, the same click shows the user's name and
		// stores an answer holding the gender in lower case.
		me.findViewById(R.id.layout_user).performClick();
		assertEquals("点击登录", name.getText().toString());
		assertEquals("", PrefsUtil.getString("key_user_login_ok_response"));

		CommunitySDK.setLoginUser(user("小王", CommUser.Gender.FEMALE));
		me.findViewById(R.id.layout_user).performClick();
		assertEquals("小王", name.getText().toString());
		assertTrue(PrefsUtil.getString("key_user_login_ok_response").contains("female"));
	}

	@Test
	public void theSplashStoresTheCommunityUserAsTheLogin() throws Exception {
		CommunitySDK.setLoginUser(user("老李", CommUser.Gender.MALE));
		MainTabActivity main = Host.launch();
		tab(main, 3);
		View me = page(main, UserCenterFragment.class).getView();
		assertEquals("老李", ((TextView) me.findViewById(R.id.textView_name)).getText().toString());
	}

	@Test
	public void eachUserMenuRowDoesItsAction() throws Exception {
		MainTabActivity main = Host.launch();
		tab(main, 3);
		ListView menu = main.findViewById(R.id.listView_left);
		shadowOf(menu).populateItems();

		shadowOf(menu).performItemClick(0);
		assertEquals("暂无推荐应用", ShadowToast.getTextOfLatestToast());

		shadowOf(menu).performItemClick(1);
		assertEquals(ListFavoritesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// A ten-character file under the image cache root gives the clear dialog something to
		// measure and delete. The test expects the dialog's negative button to clear it, and idle
		// runs what the click queued before the file is checked.
		File cached = new File(Constant.getImageCacheRootPath(), "picture");
		FileUtils.getInstance().writeStringToFile(cached.getPath(), "0123456789");
		shadowOf(menu).performItemClick(2);
		AlertDialog clear = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(clear).getMessage().toString().startsWith("确定立即清除缓存("));
		clear.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle();
		assertFalse(cached.exists());

		shadowOf(menu).performItemClick(3);
		assertEquals("反馈服务暂不可用", ShadowToast.getTextOfLatestToast());

		shadowOf(menu).performItemClick(4);
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals("market://details?id=com.torbelor.jiakao", rate.getDataString());

		shadowOf(menu).performItemClick(5);
		assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
