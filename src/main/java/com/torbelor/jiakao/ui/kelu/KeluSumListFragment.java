/*
 * Shows one page of summaries in a ListView through KeluSumAdapter, for the subject and items
 * passed in when it is made. newInstance puts both into the arguments and also hands the items to
 * setItems; onActivityCreated then reads both back from the arguments, fills the adapter and wires
 * item clicks to KeluSumItemClickListener. onTaskResult posts each task to the handler as message
 * 1.
 */
package com.torbelor.jiakao.ui.kelu;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class KeluSumListFragment extends BaseFragment implements View.OnClickListener, TaskListener {
	
	private FragmentHandler<KeluSumListFragment> handler;
	
	private ListView listView;
	
	KeluSumAdapter adapter;
	
	private final int pageSize = 100;

	private int kemu;
	private List<ListBean> items;
	
	
	/**
	 * Whatever this stores is replaced in onActivityCreated by the list read from the arguments.
	 */
	public void setItems(List<ListBean> items) {
		this.items = items;
	}

	public static KeluSumListFragment newInstance(int kemu,List<ListBean> items) {
		KeluSumListFragment fragment = new KeluSumListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("kemu", kemu);
		// The items go into the arguments too, so a re-created page still has them.
		bundle.putSerializable("items", new ArrayList<ListBean>(items));
		fragment.setArguments(bundle);
		fragment.setItems(items);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_listview, container,false);
		listView = (ListView)view.findViewById(R.id.listView1);
		
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		handler = new FragmentHandler<KeluSumListFragment>(this);
		
		kemu = getArguments().getInt("kemu", 2);
		// From here on the items come from the arguments, not from setItems.
		items = (List<ListBean>) getArguments().getSerializable("items");

		adapter = new KeluSumAdapter(activity, kemu);
		// The adapter gets its items before it is attached to the list view.
		adapter.addItem(items);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new KeluSumItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void onTaskResult(Task task) {
		// Wraps the task as message 1 and posts it to the handler, which routes it to
		// dispatchMessage.
		Message m = new Message();
		m.obj = task;
		m.what = 1;
		handler.sendMessage(m);
	}

	@Override
	protected void dispatchMessage(BaseFragment activity, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				if (task.isSuccess) {

				} else {

				}
			}
		}
	}

}
