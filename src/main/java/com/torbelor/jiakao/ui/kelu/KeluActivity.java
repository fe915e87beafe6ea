/*
 * Screen for one driving-test subject. It reads the subject number from the launching intent,
 * titles the page from it and hosts a single KeluFragment2 in its container. handleTask posts task
 * results to the activity's handler, and dispatchMessage receives them again on that handler's
 * looper. The back button in the title bar finishes the screen.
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
import com.torbelor.jiakao.ui.component.BottomTabBar2;
import com.torbelor.jiakao.util.AppUtils;

public class KeluActivity extends BaseActivity {

    private static final String[] tabTitles = new String[]{"视频学习", "考试要点"};
    private int kemu;
    private BaseActivity.ActivityHandler<KeluActivity> handler;

    private BottomTabBar2 tabBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kelu_activity);
        // The handler must exist before any task result arrives, because handleTask posts to it.
        handler = new ActivityHandler<KeluActivity>(this);
        initViews();
    }

    private void initViews() {
        applyStatusBarPadding(findViewById(R.id.title_back_layout));
        findViewById(R.id.title_back_layout).setBackgroundColor(AppUtils.getRandomColor());
        // A missing extra means 2. Any value other than 3 gets the subject-two title, while the
        // fragment receives the value unchanged.
        kemu = getIntent().getIntExtra("kemu",2);
        initTitle(kemu == 3 ? "科目三路面":"科目二九选五", "");

        KeluFragment2 fragment = KeluFragment2.newInstance(kemu);
        // A re-created screen already holds its restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container,fragment).commit();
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
    protected void dispatchMessage(BaseActivity activity, Message msg) {
        // This class only ever sends what == 1, from handleTask.
        switch (msg.what) {
            case 1:
                Task task = (Task) msg.obj;
                if (task.type == 0) {
                    if (task.isSuccess) {

                    }
                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void handleTask(Task task) {
        // Wraps the task as message 1 so it is handled on the handler's looper instead of the
        // caller's thread.
        Message msg = new Message();
        msg.obj = task;
        msg.what = 1;
        handler.sendMessage(msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
        }
        // The back key still goes through the default handling, which finishes the activity.
        return super.onKeyDown(keyCode, event);
    }
}
