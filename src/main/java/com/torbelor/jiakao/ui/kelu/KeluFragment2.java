/*
 * Shows one subject's home section: a rotating banner pager, a grid of videos and a list of
 * summaries, each filled with a random pick from a larger list. onActivityCreated wires the
 * adapters and then loads videos and summaries from cached JSON files, or from bundled assets for
 * car types 2 and 3, asking ListService for fresh data when the day-old timestamp has lapsed.
 * fillSums also feeds the banner, so the pager and the summary list draw from the same list. The
 * handler carries two messages: what 1 wraps a Task from onTaskResult, and what 0 is the 4-second
 * banner tick that onResume starts and onPause stops.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.event.LoginEvent;
import com.torbelor.jiakao.http.ListService;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.component.NoScrollGridView;
import com.torbelor.jiakao.ui.component.NoScrollListView;
import com.torbelor.jiakao.ui.component.viewpagerindicator.CirclePageIndicator;
import com.torbelor.jiakao.util.AppUtils;
import com.torbelor.jiakao.util.FileUtils;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KeluFragment2 extends BaseFragment implements View.OnClickListener, TaskListener {

	@Bind(R.id.scrollView) ScrollView scrollView;

	@Bind(R.id.pager) ViewPager pager;
	@Bind(R.id.indicator) CirclePageIndicator indicator;

	@Bind(R.id.gridView) NoScrollGridView gridView;

	@Bind(R.id.listView) NoScrollListView listView;
	
	/**
	 * Created in onActivityCreated; onResume and onTaskResult use it, so they rely on that having
	 * run first.
	 */
	private FragmentHandler<KeluFragment2> handler;

	AdPagerAdapter pagerAdapter;
	/**
	 * While true the banner tick skips advancing the pager but still reschedules itself.
	 */
	boolean pagerLocked;
	
	KeluVideoAdapter videoAdapter;

	KeluSumAdapter sumAdapter;

	/**
	 * Defaults to 2 and is replaced by the "kemu" argument in onActivityCreated.
	 */
	int kemu = 2;

	/**
	 * The type is stored under the "kemu" argument key, which onActivityCreated reads back with 2
	 * as its default.
	 */
	public static KeluFragment2 newInstance(int type) {
		KeluFragment2 fragment = new KeluFragment2();
		Bundle bundle = new Bundle();
		bundle.putInt("kemu", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_kelu_child2, container, false);
		// Fills the @Bind fields, which onActivityCreated needs before it sets adapters on them.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		handler = new FragmentHandler<KeluFragment2>(this);

		kemu = getArguments().getInt("kemu", 2);

		pagerAdapter = new AdPagerAdapter(getChildFragmentManager());
		pager.setAdapter(pagerAdapter);
		// The indicator is attached after the adapter is set, so it can read the page count from
		// the pager.
		indicator.setViewPager(pager);

		videoAdapter = new KeluVideoAdapter(activity, kemu);
		gridView.setAdapter(videoAdapter);

		sumAdapter = new KeluSumAdapter(activity, kemu);
		listView.setAdapter(sumAdapter);

		gridView.setOnItemClickListener(new KeluFragment2VideoItemClickListener(this));
		listView.setOnItemClickListener(new KeluFragment2ItemClickListener(this));

		// Videos load first; loadSums then fills both the summary list and the banner pager.
		loadVideos();
		loadSums();

		pager.addOnPageChangeListener(new KeluFragment2PageChangeListener(this));
	}

	@OnClick(R.id.textView1)
	public void clickMore1(View v) {
		Intent intent = new Intent(activity, KeluVideoActivity.class);
		intent.putExtra("kemu", kemu);
		startActivity(intent);
	}

	@OnClick(R.id.textView2)
	public void clickMore2(View v) {
		Intent intent = new Intent(activity, KeluSumActivity.class);
		intent.putExtra("kemu", kemu);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onTaskResult(Task task) {
		// Wraps the finished task as message 1 and posts it to the handler, where dispatchMessage
		// picks it up.
		Message m = new Message();
		m.obj = task;
		m.what = 1;
		handler.sendMessage(m);
	}


	@Override
	protected void dispatchMessage(BaseFragment fragment, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				if (task.isSuccess) {

				} else {

				}
			}
		}
		// Banner tick: with 4 pages, page 3 advances to (3 + 1) % 4 = 0, so the banner wraps
		// around.
		if (msg.what == 0) {
			// With zero or one page there is nothing to rotate.
			if (!pagerLocked && pagerAdapter.getCount() > 1) {
				int cur = pager.getCurrentItem();
				pager.setCurrentItem((cur + 1) % pagerAdapter.getCount(), true);
			}
			// The tick reschedules itself every 4000 ms, so the loop runs until onPause removes
			// the pending message.
			handler.sendEmptyMessageDelayed(0, 4000);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Starts the tick loop; onPause removes every pending message 0, so one resume leaves one
		// loop running.
		handler.sendEmptyMessageDelayed(0, 4000);
	}

	@Override
	public void onPause() {
		super.onPause();
		
		handler.removeMessages(0);
	}

	class AdPagerAdapter extends FragmentPagerAdapter {

		/**
		 * The adapter keeps its own list; setItems clears it and copies in the caller's elements.
		 */
		private List<ListBean> items = new ArrayList<>();

		public AdPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public void setItems(List<ListBean> items) {
			this.items.clear();
			this.items.addAll(items);
		}

		@Override
		public Fragment getItem(int position) {
			// Each page is a new AdFragment built from the item at that position and the enclosing
			// fragment's kemu.
			return AdFragment.newInstance(items.get(position), kemu);
		}

		@Override
		public int getCount() {
			return items.size();
		}
	}

	/**
	 * How many items each random pick takes: banner pages, grid videos and list summaries.
	 */
	int pagerCount = 4;
	int videoCount = 6;
	int sumCount = 10;
	
	private void fillPager(List<ListBean> list) {
		// Each returned value is used as index i - 1, so the picks are treated as 1-based
		// positions in list.
		int[] rand = AppUtils.generateDistinctRandoms(list.size(), pagerCount);
		List<ListBean> items = new ArrayList<>(pagerCount);
		for (int i : rand) {
			items.add(list.get(i - 1));
		}
		pagerAdapter.setItems(items);
		pagerAdapter.notifyDataSetChanged();
		// The indicator is told of the change as well, so its dots follow the new page count.
		indicator.notifyDataSetChanged();
	}

	void fillVideos(List<ListBean> list) {
		int[] rand = AppUtils.generateDistinctRandoms(list.size(), videoCount);
		List<ListBean> items = new ArrayList<>(videoCount);
		for (int i : rand) {
			items.add(list.get(i - 1));
		}
		videoAdapter.addItem(items);
		videoAdapter.notifyDataSetChanged();
	}

	void fillSums(List<ListBean> list) {
		int[] rand = AppUtils.generateDistinctRandoms(list.size(), sumCount);
		List<ListBean> items = new ArrayList<>(sumCount);
		for (int i : rand) {
			items.add(list.get(i - 1));
		}
		sumAdapter.addItem(items);
		sumAdapter.notifyDataSetChanged();

		// The banner picks its pages from the full summary list in a separate call, not from the
		// ten items chosen above.
		fillPager(list);
	}

	/**
	 * loadCache here means "request from the server". It starts true; a non-empty cache file sets
	 * it to expired, an empty file leaves it true, and a read failure sets it to expired.
	 */
	private void loadSums() {
		boolean loadCache = true;
		boolean expired = false;
		
		// the cached list is refreshed from the server once a day
		long time = PrefsUtil.getLong("kelusum" + kemu + "_time");
		// The timestamp is in milliseconds; 0 means none was saved. A list saved 25 hours ago
		// gives time + 86,400,000 below now, so it counts as expired.
		if (time == 0 || time + 24 * 3600 * 1000 < new Date().getTime()) {
			expired = true;
		}

		String s = null;
		try {
			s = FileUtils.getInstance().readFileToString(Constant.getCacheRootPath() + "/kelusum" + kemu + ".json");
			if (!TextUtils.isEmpty(s)) {
				fillSums(JsonUtils.<JsonListBean<ListBean>> fromJsonType(s, new KeluFragment2SumListType(this).getType()).data);
				loadCache = expired;
			}

		} catch (IOException e) {
			loadCache = expired;
		}

		if (loadCache) {
			new ListService(getActivity()).start("kelusum" + kemu, new KeluFragment2SumCallback(this));
		}

	}

	private void loadVideos() {
		
		// Car types 2 and 3 read a bundled asset file and return without touching the cache or the
		// network.
		if (Constant.mCarType == 2) {
			String asset = AppUtils.readAssetFile(activity, "k" + kemu + "/video_a1.json");
			fillVideos(JsonUtils.<JsonListBean<ListBean>> fromJsonType(asset, new KeluFragment2A1ListType(this).getType()).data);
			return;
		} else if (Constant.mCarType == 3) {
			String asset = AppUtils.readAssetFile(activity, "k" + kemu + "/video_b2.json");
			fillVideos(JsonUtils.<JsonListBean<ListBean>> fromJsonType(asset, new KeluFragment2B2ListType(this).getType()).data);
			return;
		}
		
		boolean loadCache = true;
		boolean expired = false;

		// the cached list is refreshed from the server once a day
		long time = PrefsUtil.getLong("keluvideo" + kemu + "_time");
		if (time == 0 || time + 24 * 3600 * 1000 < new Date().getTime()) {
			expired = true;
		}

		String s = null;
		try {
			s = FileUtils.getInstance().readFileToString(Constant.getCacheRootPath() + "/keluvideo" + kemu + ".json");

			if (!TextUtils.isEmpty(s)) {
				fillVideos(JsonUtils.<JsonListBean<ListBean>> fromJsonType(s, new KeluFragment2VideoListType(this).getType()).data);
				loadCache = expired;
			} else {
				// An empty cache file always leads to a server request, even when the timestamp is
				// fresh.
				loadCache = true;
			}
		} catch (IOException e) {
			loadCache = expired;
		}

		if (loadCache) {
			new ListService(getActivity()).start("keluvideo" + kemu, new KeluFragment2VideoCallback(this));
		}
	}
	
	@com.squareup.otto.Subscribe
	public void onLoginEvent(LoginEvent event) {
		// A login event runs the whole video load again, including the cache and expiry checks.
		loadVideos();
	}

}
