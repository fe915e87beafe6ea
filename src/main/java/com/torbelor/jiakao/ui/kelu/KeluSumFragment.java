/*
 * Shows a subject's full summary list as tabbed pages of 100 items each. onActivityCreated sets up
 * the pager and tabs, starts LoadListTask to read the cached JSON (or the bundled list) in the
 * background, and, when the "kelusum" timestamp is missing or over a day old, also asks
 * ListService for a fresh list. sums is the shared list that the pager adapter slices on each
 * call; LoadListTask replaces it only while it is still empty, and refreshViews rebuilds the pages
 * and tabs from it.
 */
package com.torbelor.jiakao.ui.kelu;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.http.ListService;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.util.AppUtils;
import com.torbelor.jiakao.util.FileUtils;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KeluSumFragment extends BaseFragment implements View.OnClickListener, TaskListener {
	
	private FragmentHandler<KeluSumFragment> handler;
	
	private ViewPager viewPager;
	
	SlidingTabLayout tabLayout;
	
	SumPagerAdapter pagerAdapter;
	
	/**
	 * Items per tab; getItem and getCount both page sums by this size.
	 */
	private final int pageSize = 100;

	int kemu;
	/**
	 * Starts empty, so the pager shows no pages until a list arrives.
	 */
	List<ListBean> sums = new ArrayList<>();

	public static KeluSumFragment newInstance(int kemu) {
		KeluSumFragment fragment = new KeluSumFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("kemu", kemu);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.kelu_sum_fragment, container,false);
		viewPager = (ViewPager)view.findViewById(R.id.viewPager);
		tabLayout = (SlidingTabLayout)view.findViewById(R.id.tabLayout);
		
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		handler = new FragmentHandler<KeluSumFragment>(this);
		
		kemu = getArguments().getInt("kemu", 2);

		pagerAdapter = new SumPagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setViewPager(viewPager);
		
		// The string argument is not read by loadList.
		new LoadListTask().execute("");

		// loadCache here means "request from the server"; it is set only when the timestamp is
		// missing or older than 24 hours.
		boolean loadCache = false;

		long time = PrefsUtil.getLong("kelusum" + kemu + "_time");
		if (time == 0 || time + 24 * 3600 * 1000 < new Date().getTime()) {
			loadCache = true;
			Log.d("", "http new data");
		}

		if (loadCache) {
			// check if update
			new ListService(getActivity()).start("kelusum" + kemu, new KeluSumFragmentCallback(this));
		}

	}

	/**
	 * Both calls are needed: the pager must rebuild its pages and the tab layout its tabs from the
	 * new count.
	 */
	final void refreshViews() {
		pagerAdapter.notifyDataSetChanged();
		tabLayout.notifyDataSetChanged();
	}

	/**
	 * Built on FragmentStatePagerAdapter, which creates page fragments through getItem and saves
	 * their state.
	 */
	class SumPagerAdapter extends FragmentStatePagerAdapter {
		public SumPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/** Every page is made again from the current list. */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			int count = sums.size();
			// Slices one page from sums. With 250 items, position 2 gives start = 200 and end = 300
			// capped to 250. subList returns a view backed by sums, not a copy.
			int start = position * pageSize;
			int end = (position + 1) * pageSize;
			if (count < (position + 1) * pageSize) {
				end = count;
			}
			return KeluSumListFragment.newInstance(kemu,sums.subList(start, end));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles are 1-based: position 0 shows page 1.
			return "第" + (position + 1) + "页";
		}

		@Override
		public int getCount() {
			// 250 items give (250 + 99) / 100 = 3 pages; 100 give 1 and 101 give 2.
			int size = sums.size();
			if (size == 0) {
				return 0;
			} else if (size <= pageSize) {
				return 1;
			} else {
				return (size + pageSize - 1) / pageSize;
			}
		}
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

	public class LoadListTask extends AsyncTask<String, Float, List<ListBean>> {
		@Override
		protected void onPreExecute() {

		}

		protected List<ListBean> loadList(String... params) {
			List<ListBean> list = null;

			// Any subject other than 2 reads the bundled k3 folder.
			String folder = (kemu == 2) ? "k2" : "k3";
			
			String s = null;
			try {
				s = FileUtils.getInstance().readFileToString(Constant.getCacheRootPath() + "/kelusum" + kemu + ".json");
				// fall back to the bundled list when nothing is cached
				if (TextUtils.isEmpty(s)) {
					// readAssetFile runs here on the background thread, using the fragment's
					// activity.
					s = AppUtils.readAssetFile(activity,folder + "/list.json");
				}
				// On IOException list stays null, and onListLoaded leaves sums as they are.
				list = JsonUtils.<JsonListBean<ListBean>> fromJsonType(s, new KeluSumListType(this).getType()).data;
			} catch (IOException e) {
			}

			return list;
		}

		@Override
		protected List<ListBean> doInBackground(String... params) {
			return loadList(params);
		}

		@Override
		protected void onPostExecute(List<ListBean> result) {
			// onPostExecute runs on the main thread, so onListLoaded may touch the views and sums.
			onListLoaded(result);
		}

		@Override
		protected void onProgressUpdate(Float... values) {
			updateProgress(values);
		}

		protected void updateProgress(Float... values) {
		}

		/**
		 * Runs on the main thread after doInBackground. It replaces sums with the loaded list and
		 * rebuilds the tabs, unless the read failed or the network's list came first.
		 */
		protected void onListLoaded(List<ListBean> result) {
			dismissLoading();
			if (result != null && sums.isEmpty()) {
				sums = result;
				refreshViews();
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

		}
	}
}
