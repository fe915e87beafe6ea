package com.torbelor.jiakao.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.http.AdConfigService;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.component.BottomTabBar;
import com.torbelor.jiakao.ui.component.CarSelectBox;
import com.torbelor.jiakao.ui.fragment.MainTab;
import com.torbelor.jiakao.util.PrefsUtil;
import com.umeng.comm.core.impl.CommunityFactory;

/**
 * The main screen: one page per MainTab, switched by the bottom bar. 学友圈 opens the community
 * screen instead of a page.
 */
public class MainTabActivity extends BaseActivity {

	ActivityHandler<MainTabActivity> handler;
	BottomTabBar bottomBar;
	private final Fragment[] pages = new Fragment[MainTab.values().length];
	private int currentTab = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maintab);
		handler = new ActivityHandler<MainTabActivity>(this);
		Constant.mCarType = PrefsUtil.getInt("key_car_type");

		bottomBar = (BottomTabBar) findViewById(R.id.main_bottombar);
		for (MainTab tab : MainTab.values()) {
			bottomBar.addNavChild(tab.title, tab.normalIcon, tab.selectedIcon);
		}
		bottomBar.setOnNavTabSelectedListener(new MainTabListener(this));
		bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new TabBarLayoutListener(this));
		switchTab(0);

		new AdConfigService(this).start(new AdConfigCallback(this));
		if (Constant.mCarType == 0) {
			// the box needs the window in place, so it is asked for once the screen is up
			handler.sendEmptyMessage(2);
		}
	}

	/**
	 * Shows the page of the tab at this position, making it the first time; a re-created screen
	 * takes its restored pages back by their tags.
	 */
	void switchTab(int position) {
		if (position == currentTab) {
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for (Fragment page : getSupportFragmentManager().getFragments()) {
			transaction.hide(page);
		}
		if (pages[position] == null) {
			pages[position] = getSupportFragmentManager().findFragmentByTag(MainTab.values()[position].name());
		}
		if (pages[position] == null) {
			try {
				pages[position] = MainTab.values()[position].fragmentClass.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			transaction.add(R.id.main_content, pages[position], MainTab.values()[position].name());
		} else {
			transaction.show(pages[position]);
		}
		transaction.commit();
		currentTab = position;
	}

	/** Signs in to the community when no login is stored. */
	public static void checkLogin(Context context) {
		if (TextUtils.isEmpty(PrefsUtil.getString("key_user_login_ok_response"))) {
			CommunityFactory.getCommSDK(context).login(context, new UserLoginListener());
		}
	}

	/** Asks which car type is learnt for, the stored one checked. */
	public static void showCarSelectBox(Context context, View parent) {
		int check = Constant.mCarType > 0 ? Constant.mCarType - 1 : 0;
		CarSelectBox box = new CarSelectBox(context, "选择学习车型", check);
		box.showAtLocation(parent, Gravity.TOP, 0, 0);
		box.update();
		box.setOnItemClick(new CarTypeClickListener(box, context));
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
		if (msg.what == 2) {
			showCarSelectBox(this, findViewById(R.id.main_content));
		}
		if (msg.what == 3) {
			dismissLoading();
		}
	}

	@Override
	protected void handleTask(Task task) {
	}

	@Override
	protected void onMyClick(View v) {
	}
}
