/*
 * Shows the user signed in to the community, or an invitation to sign in. Tapping the text starts
 * the login check. The text is refreshed on each resume and right after that check.
 */
package com.torbelor.jiakao.wsq;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.ui.MainTabActivity;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.utils.CommonUtils;

/**
 * The community (学友圈): who is signed in to it, or a way to sign in.
 */
public class WsqActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wsq);
		initTitle("学友圈", "");
		// Makes the text tappable; its taps arrive in onMyClick.
		bindClickById(R.id.textView_content);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each return to the screen, so a sign-in finished elsewhere shows the user's
		// name.
		showUser();
	}

	private void showUser() {
		CommUser user = CommonUtils.getLoginUser(this);
		((TextView) findViewById(R.id.textView_content)).setText(user == null ? "登录后参与学友圈讨论" : "欢迎，" + user.name);
	}

	@Override
	protected void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		} else if (v.getId() == R.id.textView_content) {
			// Shows the user again at once; a sign-in that completes later is picked up by
			// onResume.
			MainTabActivity.checkLogin(this);
			showUser();
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
	}

	@Override
	protected void handleTask(Task task) {
	}
}
