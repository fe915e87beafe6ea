/*
 * A single pager page of the video grid. Its kemu and list are stored in the fragment arguments by
 * newInstance and read back in onActivityCreated. The list then fills a KeluVideoAdapter for the
 * GridView, and KeluItemClickListener handles taps. Task results are posted as what-1 messages to
 * messageHandler and routed to dispatchMessage.
 */
package com.torbelor.jiakao.ui.kelu;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the video grid, its list and kemu in the arguments.
 */
public class KeluVideoListFragment extends BaseFragment implements View.OnClickListener, TaskListener {

	private FragmentHandler<KeluVideoListFragment> messageHandler;
	private GridView gridView;
	KeluVideoAdapter adapter;
	private int kemu;
	private List<ListBean> videoList;

	public void setVideoList(List<ListBean> videoList) {
		this.videoList = videoList;
	}

	public static KeluVideoListFragment newInstance(int kemu, List<ListBean> videoList) {
		KeluVideoListFragment fragment = new KeluVideoListFragment();
		Bundle args = new Bundle();
		args.putInt("kemu", kemu);
		// The list goes into the arguments too, so a re-created page still has it.
		args.putSerializable("videoList", new ArrayList<ListBean>(videoList));
		fragment.setArguments(args);
		// This sets the passed list directly, but onActivityCreated replaces it with the copy read
		// from the arguments.
		fragment.setVideoList(videoList);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.kelu_video_fragment, container, false);
		gridView = (GridView) rootView.findViewById(R.id.listView1);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		messageHandler = new FragmentHandler<KeluVideoListFragment>(this);

		kemu = getArguments().getInt("kemu", 2);
		// Reading from the arguments gives the copied list, which also survives fragment
		// re-creation.
		videoList = (List<ListBean>) getArguments().getSerializable("videoList");
		// kemu chooses which placeholder images the adapter uses for entries without a network
		// cover.
		adapter = new KeluVideoAdapter(activity, kemu);
		adapter.addItem(videoList);

		gridView.setAdapter(adapter);
		// Taps are handled by KeluItemClickListener, which is given this fragment.
		gridView.setOnItemClickListener(new KeluItemClickListener(this));
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onTaskResult(Task task) {
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		messageHandler.sendMessage(msg);
	}

	@Override
	protected void dispatchMessage(BaseFragment baseFragment, Message msg) {
		switch (msg.what) {
		case 1:
			Task task = (Task) msg.obj;
			if (task.type == 0 && task.isSuccess) {

			}
			break;
		}
	}
}
