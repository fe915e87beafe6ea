/*
 * Placeholder fragment that inflates the main_activity layout and queues task results to itself.
 * onTaskResult wraps each Task in a message with what = 1 and sends it to a FragmentHandler, and
 * dispatchMessage unpacks messages with that code.
 */
package com.torbelor.jiakao.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;

public class TestFragment extends BaseFragment implements View.OnClickListener, TaskListener {

    private FragmentHandler<TestFragment> handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.main_activity, container, false);
        return v;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onTaskResult relies on this handler, so task results must not arrive before
        // onActivityCreated.
        handler = new FragmentHandler<TestFragment>(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onTaskResult(Task task) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = task;
        handler.sendMessage(msg);
    }

    @Override
    protected void dispatchMessage(BaseFragment fragment, Message msg) {
        if (msg.what == 1) {
            Task task = (Task) msg.obj;
            // A task counts as handled here only when it is type 0 and succeeded.
            if (task.type == 0 && task.isSuccess) {
            }
        }
    }
}
