/*
 * Minimal screen that shows a fixed title and finishes when the title back button is tapped. Task
 * results passed to handleTask are wrapped in a message with what = 1 and sent through an
 * ActivityHandler bound to this activity. dispatchMessage unpacks messages with that code and
 * checks for a successful task of type 0.
 */
package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;

public class TestActivity extends BaseActivity {

    private ActivityHandler<TestActivity> handler;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);
        // The handler is created in onCreate, so handleTask needs onCreate to have run first.
        handler = new ActivityHandler<TestActivity>(this);

        initTitle();
    }

    private void initTitle() {
        TextView title = (TextView) this.findViewById(R.id.title_text);
        title.setText("发邀请函");
        // The back view is registered through the base class, and onMyClick matches it by id.
        bindClickById(R.id.title_back);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void dispatchMessage(BaseActivity activity, Message msg) {
        switch (msg.what) {
            case 1:
                // The cast relies on what = 1 messages carrying a Task, which is what handleTask
                // sends.
                Task task = (Task) msg.obj;
                if (task.type == 0 && task.isSuccess) {
                }
                break;
        }
    }

    @Override
    protected void handleTask(Task task) {
        // Sending through the handler defers handling instead of running it on the thread that
        // delivered the task.
        Message msg = new Message();
        msg.obj = task;
        msg.what = 1;
        handler.sendMessage(msg);
    }
}
