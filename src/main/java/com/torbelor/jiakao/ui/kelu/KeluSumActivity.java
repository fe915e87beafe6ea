/*
 * Hosts a KeluSumFragment for the subject given in the "kemu" extra, under a title bar with a
 * random background color. Subject 3 gets the subject-three title and any other value the
 * subject-two title. The back button in the title bar finishes the screen, and handleTask posts
 * each task to the handler as message 1.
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

public class KeluSumActivity extends BaseActivity {

	private ActivityHandler<KeluSumActivity> handler;
	private int kemu;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kelu_activity);

		handler = new ActivityHandler<>(this);

		setupViews();
	}

	private void setupViews() {
		applyStatusBarPadding(findViewById(R.id.title_back_layout));
		findViewById(R.id.title_back_layout).setBackgroundColor(AppUtils.getRandomColor());
		// The extra defaults to 2 when absent.
		kemu = getIntent().getIntExtra("kemu", 2);
		String title = "科目二九选五";
		if (kemu == 3) {
			title = "科目三路面";
		}
		initTitle(title, "");
		// The fragment is built on every call, but added only when the container is empty.
		KeluSumFragment fragment = KeluSumFragment.newInstance(kemu);
		// A re-created screen already holds its restored fragment.
		if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
		}

	}

	@Override
	public void onMyClick(View src) {
		switch (src.getId()) {
		case R.id.title_back:
			finish();
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void dispatchMessage(BaseActivity context, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				if (task.isSuccess) {

				} else {

				}
			}
		}
	}

	@Override
	protected void handleTask(Task task) {
		// Wraps the task as message 1 and posts it to the handler, which routes it to
		// dispatchMessage.
		Message m = new Message();
		m.obj = task;
		m.what = 1;
		handler.sendMessage(m);
	}

}
