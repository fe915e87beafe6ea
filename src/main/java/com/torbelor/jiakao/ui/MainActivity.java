/*
 * Runs the home screen, starting with a full-screen, non-cancelable welcome dialog with a zoom
 * animation and then building the real UI through a timed chain of ActivityHandler messages.
 * Message 2, sent 3 s after creation, builds the grid from find/main.json and the left sliding
 * menu and schedules message 3. Message 3 closes the welcome dialog and then either asks for a car
 * type or runs the update and feedback checks. The chosen car type lives in Constant.mCarType and
 * sign-in state in the stored "key_user_login_ok_response" JSON, both of which refreshUserInfo
 * reads to draw the menu header. onLoginEvent triggers that redraw through message 4.
 */
package com.torbelor.jiakao.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.bean.UserBean;
import com.torbelor.jiakao.event.LoginEvent;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.component.BadgeView;
import com.torbelor.jiakao.ui.component.CarSelectBox;
import com.torbelor.jiakao.ui.fragment.MainAdapter;
import com.torbelor.jiakao.util.AppUtils;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;
import com.google.gson.reflect.TypeToken;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends BaseActivity {

	private SlidingMenu slidingMenu;
	private ListView leftMenuList;
	private Dialog welcomeDialog;
	/**
	 * Time of the last back press that showed the exit toast; starting at 0 means the first press
	 * always shows the toast.
	 */
	private long lastBackTime = 0;
	ActivityHandler<MainActivity> handler;
	FeedbackAgent feedbackAgent;
	ProgressDialog progressDialog;
	GridView gridView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_activity);
		handler = new ActivityHandler<MainActivity>(this);

		welcomeDialog = new Dialog(this, R.style.Dialog_Fullscreen);
		welcomeDialog.setContentView(R.layout.activity_welcome);
		welcomeDialog.setCancelable(false);
		welcomeDialog.show();

		// 缩放动画
		ImageView imageView = (ImageView) welcomeDialog
				.findViewById(R.id.imageView_bg);
		// Grows the image from 1x to 1.5x about a pivot at 80% of its width and height, and
		// setFillAfter keeps it enlarged after the 2000 ms run.
		ScaleAnimation animation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
				Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF,
				0.8f);
		animation.setDuration(2000);
		animation.setFillAfter(true);
		imageView.startAnimation(animation);

		// 读取车型
		Constant.mCarType = PrefsUtil.getInt("key_car_type");
		// Message 2 fires after 3000 ms, so the 2000 ms animation has finished before the main
		// view is built behind the dialog.
		handler.sendEmptyMessageDelayed(2, 3000);

		// 配置QQ
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID",
				"YOUR_QQ_APP_KEY");
		qqSsoHandler.addToSocialSDK();
	}

	/** 显示主界面 */
	private void initMainView() {

		initTitleWithIcon(getString(R.string.app_name), 0);
		gridView = (GridView) findViewById(R.id.gridView);
		MainAdapter adapter = new MainAdapter(this);
		// The anonymous TypeToken subclass keeps the generic type JsonListBean<ListBean> for the
		// JSON parser, and only its data list reaches the adapter.
		adapter.addItem(JsonUtils.<JsonListBean<ListBean>>fromJsonType(AppUtils.readAssetFile(this, "find/main.json"),
				new TypeToken<JsonListBean<ListBean>>() {}.getType()).data);
		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridView.setOnItemClickListener(new MainGridItemClickListener(this));

		// 左侧滑动菜单
		initSlidingMenu();
	}

	/**
	 * slidingMenu is only assigned here, once message 2 arrives, and the back key, onMyClick and
	 * refreshUserInfo all dereference it.
	 */
	private void initSlidingMenu() {
		int menuWidth = Config.EXACT_SCREEN_WIDTH;
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setMode(SlidingMenu.LEFT); // 设置左右滑菜单
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setShadowWidth(0);// 菜单阴影宽
		// Leaves one third of the screen width showing when the menu is open; on a 1080 px wide
		// screen that is 360 px of main content beside a 720 px menu.
		slidingMenu.setBehindOffset(menuWidth / 3);// 菜单滑开后,主界面剩余的宽
		slidingMenu.setFadeDegree(0.35f);// 滑动度
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMenu(R.layout.fragment_left);

		// 头像
		refreshUserInfo();

		leftMenuList = (ListView) slidingMenu.findViewById(R.id.listView_left);
		LeftMenuAdapter leftMenuAdapter = new LeftMenuAdapter(this);
		leftMenuList.setAdapter(leftMenuAdapter);
		leftMenuList.setOnItemClickListener(new LeftMenuItemClickListener(this));
	}

	/** 显示车型选择对话框 */
	final void showCarTypeDialog() {
		// Car types 1 to 3 map to selection indexes 0 to 2, and type 0 (none chosen) also
		// preselects the first entry.
		int type = Constant.mCarType > 0 ? Constant.mCarType - 1 : 0;
		final CarSelectBox selectBox = new CarSelectBox(this, "选择学习车型", type);
		selectBox.showAtLocation((View) findViewById(R.id.menu_frame), Gravity.TOP, 0,
				0);
		selectBox.update();
		selectBox.setOnItemClick(new CarTypeClickListener(selectBox, this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// An open menu consumes the back press by closing, without starting the exit
			// countdown.
			if (slidingMenu.isMenuShowing()) {
				slidingMenu.showContent(true);
				return true;
			}
			// Example: a press at 10000 ms shows the toast, a press at 11500 ms is within 2000 ms
			// and finishes, but a press at 12500 ms would toast again and reset the time.
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
		if (msg.what == 0) {
			progressDialog.dismiss();
		}
		if (msg.what == 2) {
			initMainView();
			// Message 3 follows one second later, so the welcome dialog stays up about 4 s in all.
			handler.sendEmptyMessageDelayed(3, 1000);
		}
		if (msg.what == 3) {

			welcomeDialog.dismiss();
			// Type 0 means no car type has been chosen, and the update and feedback checks run
			// only once one has been.
			if (Constant.mCarType == 0) {
				// ~~没车型时提示车型
				showCarTypeDialog();
			} else {
				// ~~检查更新
				UmengUpdateAgent.update(this);

				// ~~检查反馈消息
				feedbackAgent = new FeedbackAgent(context);
				feedbackAgent.sync();

			}

		}
		if (msg.what == 4) {
			refreshUserInfo();
		}
	}

	@Override
	protected void handleTask(Task task) {
	}

	@Override
	protected void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			if (!slidingMenu.isMenuShowing()) {
				slidingMenu.showMenu();
			}
		}
		if (v.getId() == R.id.title_more) {
		}
	}

	/**
	 * Car type and sign-in changes come as a LoginEvent; the header is refreshed by message 4.
	 */
	@com.squareup.otto.Subscribe
	public void onLoginEvent(LoginEvent event) {
		// Only queues message 4, so the header is redrawn later in dispatchMessage rather than
		// inside the event callback.
		handler.sendEmptyMessage(4);
	}

	/**
	 * 更新用户资料
	 */
	final void refreshUserInfo() {
		ImageView imageView = (ImageView) slidingMenu
				.findViewById(R.id.imageView_avatar);
		View layoutUser = slidingMenu.findViewById(R.id.layout_user);
		// 用户信息
		String login = PrefsUtil.getString("key_user_login_ok_response");
		// A non-empty stored login response counts as signed in: the header shows the name and
		// avatar, and tapping opens user info; otherwise tapping starts login.
		if (!TextUtils.isEmpty(login)) {
			UserBean user = JsonUtils.fromJson(login, UserBean.class);
			TextView textView = (TextView) slidingMenu
					.findViewById(R.id.textView_name);
			textView.setText(user.getUserName());
			BadgeView badgeView = new BadgeView(this.context, imageView);
			// Only the exact value "female" gets the female badge, and any other or missing value
			// shows the male one.
			if ("female".equals(user.getUserSex())) {
				badgeView.setImageResource(R.drawable.icon_female);
			} else {
				badgeView.setImageResource(R.drawable.icon_male);
			}
			badgeView.show();
			ImageLoader.getInstance()
					.displayImage(user.getUserIcon(), imageView);
			// ~~个人信息
			layoutUser.setOnClickListener(new UserInfoClickListener(this));
		} else {
			layoutUser.setOnClickListener(new LoginClickListener(this));
		}

		// 车型信息
		TextView textViewCartype = (TextView) slidingMenu
				.findViewById(R.id.textView_cartype);
		// Car types outside 0 to 3 leave the label's existing text unchanged.
		if (Constant.mCarType == 0) {
			textViewCartype.setText("选择车型");
		} else if (Constant.mCarType == 1) {
			textViewCartype.setText("学习小车");
		} else if (Constant.mCarType == 2) {
			textViewCartype.setText("学习客车");
		} else if (Constant.mCarType == 3) {
			textViewCartype.setText("学习货车");
		}
	}

	/**
	 * 登录同步友盟社区
	 */
	final void loginCommunity() {
		String loginOk = PrefsUtil.getString("key_user_login_ok_response");
		// The community login starts only when no login response is stored, and it reports to
		// UserLoginListener.
		if (TextUtils.isEmpty(loginOk)) {
			// CommSDK 在使用前需要先进行登录。
			CommunityFactory.getCommSDK(this).login(context,
					new UserLoginListener());
		}
	}
}
