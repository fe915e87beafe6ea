/*
 * Main grid screen: builds a MainAdapter and loads its entries by mapping the path find/main.json
 * with MainListMapper on an IO thread, handing the result to MainListObserver on the main thread.
 * One second after setup it measures the grid to store a cell height. Task results and the
 * measurement request both arrive as messages read in dispatchMessage.
 */
package com.torbelor.jiakao.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.util.PrefsUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainFragment extends BaseFragment implements View.OnClickListener, TaskListener {
    MainAdapter adapter;
    private GridView gridView;
    private FragmentHandler<MainFragment> handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        this.rootView = rootView;
        gridView = (GridView) rootView.findViewById(R.id.gridView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        handler = new FragmentHandler<>(this);
        applyStatusBarPadding(rootView.findViewById(R.id.title_back_layout));
        
        adapter = new MainAdapter(getActivity());
        gridView.setAdapter(adapter);
        // 延迟后测量GridView高度并刷新
        handler.sendEmptyMessageDelayed(0, 1000);
        // 绑定事件
        gridView.setOnItemClickListener(new MainItemClickListener(this));
        
        Observable.just("find/main.json")
                .map(new MainListMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainListObserver(this));
    }

    @Override
    public void onClick(View v) {

    }
    
    @Override
    public void onTaskResult(Task task) {
        // Needs handler, which onActivityCreated creates; what 1 marks a Task result.
        Message msg = new Message();
        msg.obj = task;
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    protected void dispatchMessage(BaseFragment activity, Message msg) {
        if (msg.what == 1) {
            Task task = (Task) msg.obj;
            if (task.type == 0) {
                if (task.isSuccess) {
                    
                }
            }
        }
        if (msg.what == 0) {
            // Measures only while no height is stored, and keeps a height only if it exceeds the
            // screen width: on a 1080 screen, 1400 is stored, while 900 is not and is measured
            // again next time. The adapter is refreshed either way so new cells use the stored
            // value.
            int length = PrefsUtil.getInt("gridview_height1");
            if (length == 0) {
                int exactHeight = gridView.getHeight();
                if (exactHeight > Config.EXACT_SCREEN_WIDTH) {
                    PrefsUtil.putInt("gridview_height1", exactHeight);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
    
}
