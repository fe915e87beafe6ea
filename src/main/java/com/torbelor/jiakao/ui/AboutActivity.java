/*
 * Shows the about screen with a title bar whose back button closes it and whose right-hand text
 * button opens this app's own store listing. Task results from the base class go through
 * handleTask, which wraps them in a message with what 1, and reach dispatchMessage on the main
 * thread through the weak-reference handler.
 */
package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;

public class AboutActivity extends BaseActivity {
	
	private ActivityHandler<AboutActivity> handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// The handler must exist before any task result arrives, because handleTask posts through
		// it.
		handler = new ActivityHandler<>(this);
		initTitleBar();
	}

	private void initTitleBar() {
		initTitle("关于", "赞");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {	
	}
	
	@Override
	public void onMyClick(View v) {

		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.title_more:
			// The store URI is built from this app's package name, so the listing opened matches
			// the installed package.
			final String myapp = getPackageName();
    		Uri uri=Uri.parse("market://details?id="+myapp);
    		Intent intent_more=new Intent(Intent.ACTION_VIEW, uri);
    		intent_more.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		startActivity(intent_more);
			break;
		
			
		default:
			break;
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
			
		switch (msg.what) {
		case 1:
			Task task = (Task) msg.obj;
			if (task.type == 0 && task.isSuccess) {
				
			}
			break;
			
		default:
			break;
		}
	}
	
	@Override
	protected void handleTask(Task task) {
		// what 1 is the only code dispatchMessage acts on, and the task rides in obj so it can be
		// cast back there.
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			
		}
		return super.onKeyDown(keyCode, event);
	}

	

}
