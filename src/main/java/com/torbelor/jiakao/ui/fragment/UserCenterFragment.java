/*
 * User center page: a header with the logged-in user's name, gender badge and avatar, a car type
 * label, and a LeftMenuAdapter menu list. The header is filled by refreshUserInfo, which runs once
 * in onActivityCreated and again on each LoginEvent and reads the login response saved in prefs.
 * Task results are posted to the fragment handler as what 1 messages.
 */
package com.torbelor.jiakao.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.UserBean;
import com.torbelor.jiakao.event.LoginEvent;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.LeftMenuAdapter;
import com.torbelor.jiakao.ui.component.BadgeView;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UserCenterFragment extends BaseFragment implements View.OnClickListener,
		TaskListener {
	private ListView menuList;
	private FragmentHandler<UserCenterFragment> handler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_left,
				container, false);
		this.rootView = rootView;
		menuList = (ListView) rootView.findViewById(R.id.listView_left);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		// handler must exist before onTaskResult can post to it.
		handler = new FragmentHandler<>(this);

		// load user info
		refreshUserInfo();

		LeftMenuAdapter adapter = new LeftMenuAdapter(getActivity());
		menuList.setAdapter(adapter);
		// 绑定事件
		menuList.setOnItemClickListener(new UserCenterItemClickListener(this));
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onTaskResult(Task task) {
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}

	@Override
	protected void dispatchMessage(BaseFragment fragment, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				if (task.isSuccess) {

				}
			}
		}
	}

	private void refreshUserInfo() {
		ImageView imageAvatar = (ImageView) rootView
				.findViewById(R.id.imageView_avatar);

		// set avatar
		View layoutUser = rootView.findViewById(R.id.layout_user);
		// A stored login response decides the header: with one, the JSON is parsed into a UserBean
		// and a tap on the user layout goes to MainTabWithViewListener; without one,
		// MainTabListener handles the tap.
		String loginOKResponse = PrefsUtil.getString("key_user_login_ok_response");
		if (!TextUtils.isEmpty(loginOKResponse)) {
			UserBean beanUser = JsonUtils.fromJson(loginOKResponse, UserBean.class);
			TextView textViewName = (TextView) rootView.findViewById(R.id.textView_name);
			textViewName.setText(beanUser.getUserName());
			// 设置性别
			BadgeView bv = new BadgeView(activity, imageAvatar);
			// Only the exact value "female" picks the female icon; any other value, including
			// "Female", gets the male icon.
			if (beanUser.getUserSex().equals("female")) { // 女
				bv.setImageResource(R.drawable.icon_female);
			} else { // 男
				bv.setImageResource(R.drawable.icon_male);
			}
			bv.show();
			ImageLoader.getInstance().displayImage(beanUser.getUserIcon(),
					imageAvatar);
			layoutUser.setOnClickListener(new MainTabWithViewListener(this));
		} else {
			layoutUser.setOnClickListener(new MainTabListener(this));
		}

		// set cartype
		TextView textViewCartype = (TextView) rootView
				.findViewById(R.id.textView_cartype);
		// Values 0 to 3 each set one label; any other value leaves the layout's own text.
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
	 * Otto calls this only while the fragment is registered on a bus; it redraws the header so a
	 * new login shows at once.
	 */
	@com.squareup.otto.Subscribe
	public void onLoginEvent(LoginEvent event) {
		refreshUserInfo();
	}

}
