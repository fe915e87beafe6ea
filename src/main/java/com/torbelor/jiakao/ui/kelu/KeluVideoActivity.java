/*
 * Screen that hosts a KeluVideoFragment for the kemu passed in its intent. It sets the title,
 * gives the title bar a random colour and adds the fragment to R.id.container once. Tasks reported
 * through handleTask are posted as what-1 messages to messageHandler, which routes them to
 * dispatchMessage.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.util.AppUtils;

public class KeluVideoActivity extends BaseActivity {

	private int kemu;

	private ActivityHandler<KeluVideoActivity> messageHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kelu_activity);

		messageHandler = new ActivityHandler<KeluVideoActivity>(this);
		setupViews();
	}

	private void setupViews() {
		applyStatusBarPadding(findViewById(R.id.title_back_layout));
		// Each creation, including a re-creation, gets a new random title bar colour.
		findViewById(R.id.title_back_layout).setBackgroundColor(AppUtils.getRandomColor());

		// With no "kemu" extra the screen acts as kemu 2.
		kemu = getIntent().getIntExtra("kemu", 2);
		// Only kemu 3 gets the first title. Every other value, 2 included, gets the second title.
		initTitle(kemu == 3 ? "科目三路面" : "科目二九选五", "");

		// The instance is built on every call but is added only when the container is empty.
		KeluVideoFragment fragment = KeluVideoFragment.newInstance(kemu);
		// A re-created screen already holds its restored fragment.
		if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
		}
	}

	@Override
	public void onMyClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity baseActivity, Message msg) {
		switch (msg.what) {
		case 1:
			Task task = (Task) msg.obj;
			// Only a type-0 successful task reaches this branch, and the branch has no statements.
			if (task.type == 0 && task.isSuccess) {

			}
			break;
		}
	}

	@Override
	protected void handleTask(Task task) {
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		// Posting through the handler runs dispatchMessage on the handler's thread instead of the
		// thread that finished the task.
		messageHandler.sendMessage(msg);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
		}
		// The back-key check does nothing, so every key press falls through to default handling.
		return super.onKeyDown(keyCode, event);
	}

}
