/*
 * Shows a kemu's videos as tabbed pages in a ViewPager. There are two lists. carList is read from
 * a bundled asset chosen by Constant.mCarType in a background task. videoList comes from a cached
 * JSON file, refreshed through ListService when the file is missing or unreadable or its fetch
 * time is older than one day. The pager puts a car page first when carList is non-empty, then
 * splits videoList into pages of 50. refreshViews must follow any change to either list.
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

public class KeluVideoFragment extends BaseFragment implements View.OnClickListener, TaskListener {

	SlidingTabLayout tabLayout;
	FragmentStatePagerAdapter pagerAdapter;
	private FragmentHandler<KeluVideoFragment> messageHandler;
	int kemu;
	private ViewPager viewPager;

	/**
	 * Number of videos on each pager page after the optional car page.
	 */
	private final int pageSize = 50;
	List<ListBean> videoList = new ArrayList<ListBean>();
	/**
	 * Starts empty, so no car page exists until LoadVideoListTask delivers its result.
	 */
	private List<ListBean> carList = new ArrayList<ListBean>();

	public static KeluVideoFragment newInstance(int kemu) {
		KeluVideoFragment fragment = new KeluVideoFragment();
		Bundle args = new Bundle();
		args.putInt("kemu", kemu);
		fragment.setArguments(args);
		return fragment;
	}

	public KeluVideoFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.kelu_sum_fragment, container, false);
		viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
		tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		messageHandler = new FragmentHandler<KeluVideoFragment>(this);

		kemu = getArguments().getInt("kemu", 2);

		pagerAdapter = new KeluVideoPagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setViewPager(viewPager);

		// get the json string
		boolean needLoad = false;
		// The task is started before the adapter is used by the cache read. Its onPostExecute runs
		// on this main thread, so it can only apply its result after this method returns.
		new LoadVideoListTask().execute("");

		// the cached list is refreshed from the server once a day
		long time = PrefsUtil.getLong("keluvideo" + kemu + "_time");
		// 86400 * 1000 = 86,400,000 ms, which fits in an int before it is added to the long time.
		// A time of 0 means no fetch has ever been recorded.
		if (time == 0 || (time + 86400 * 1000 < new Date().getTime())) {
			needLoad = true;
		}

		// A missing, empty or unreadable cache file forces the fetch.
		try {
			String json = FileUtils.getInstance().readFileToString(Constant.getCacheRootPath() + "/keluvideo" + kemu + ".json");
			if (!TextUtils.isEmpty(json)) {
				// The type token keeps the generic element type, so Gson builds ListBean items
				// rather than maps.
				videoList = JsonUtils.<JsonListBean<ListBean>> fromJsonType(json, new KeluVideoListType(this).getType()).data;
				refreshViews();
			} else {
				needLoad = true;
			}
		} catch (IOException e) {
			needLoad = true;
		}

		if (needLoad) {
			// The service key matches the cache file and preference names, so the reply can be
			// cached under the same names read above.
			new ListService(getActivity()).start("keluvideo" + kemu, new KeluVideoCallback(this));
		}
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

	class KeluVideoPagerAdapter extends FragmentStatePagerAdapter {

		public KeluVideoPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/** Every page is made again from the current lists. */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {

			// A non-empty carList occupies page 0, so the video page index is shifted down by one.
			if (carList.size() > 0) {
				if (position == 0) {
					return KeluVideoListFragment.newInstance(kemu, carList);
				} else {
					position -= 1;
				}
			}

			int totalSize = videoList.size();
			// For 120 videos, page index 2 gives start 100 and end 150, which is clamped to 120.
			// That page gets items 100 to 119.
			int start = position * pageSize;
			int end = (position + 1) * pageSize;
			if (totalSize < end)
				end = totalSize;

			return KeluVideoListFragment.newInstance(kemu, videoList.subList(start, end));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			if (carList.size() > 0 && position == 0) {
				return "客车货车";
			} else {
				// With a car page, position 1 is titled page 1. Without one, position 0 is page 1.
				return "第" + (carList.size() > 0 ? position : position + 1) + "页";
			}
		}

		@Override
		public int getCount() {
			int count = 0;
			// 首页显示特殊的客车货车
			if (carList.size() > 0)
				count++;

			int totalSize = videoList.size();

			if (totalSize == 0) {
				count += 0;
			} else if (totalSize <= pageSize) {
				count += 1;
			} else {
				// Ceiling division: 120 videos give 120/50 = 2 plus 1 for the remainder, so 3
				// pages. Exactly 100 gives 2.
				count += totalSize / pageSize + (totalSize % pageSize == 0 ? 0 : 1);
			}

			return count;
		}

	}

	final void refreshViews() {
		// Both must be notified. The pager rebuilds its pages, and the tab strip re-reads the page
		// count and titles.
		pagerAdapter.notifyDataSetChanged();
		tabLayout.notifyDataSetChanged();
	}

	public class LoadVideoListTask extends AsyncTask<String, Float, List<ListBean>> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected List<ListBean> doInBackground(String... params) {
			return loadInBackground(params);
		}

		protected List<ListBean> loadInBackground(String... params) {
			List<ListBean> list = new ArrayList<ListBean>();
			// Car type 2 reads the a1 asset and car type 3 the b2 asset. Any other type returns
			// the empty list, so no car page appears.
			if (Constant.mCarType == 2) {
				// 读取本地汽车资料
				String carJson = AppUtils.readAssetFile(activity, "k" + kemu + "/video_a1.json");
				// The asset path depends on kemu, so kemu 3 with car type 2 reads
				// "k3/video_a1.json".
				list = JsonUtils.<JsonListBean<ListBean>> fromJsonType(carJson, new KeluVideoA1TypeToken(this).getType()).data;
			} else if (Constant.mCarType == 3) {
				// 读取本地汽车资料
				String carJson = AppUtils.readAssetFile(activity, "k" + kemu + "/video_b2.json");
				list = JsonUtils.<JsonListBean<ListBean>> fromJsonType(carJson, new KeluVideoB2TypeToken(this).getType()).data;
			}

			return list;
		}

		protected void onProgress(Float... progress) {
		}

		@Override
		protected void onPostExecute(List<ListBean> result) {
			onLoaded(result);
		}

		protected void onLoaded(List<ListBean> result) {
			// Runs on the main thread. Replacing carList adds the car page in front and shifts
			// every video page one place to the right.
			carList = result;
			refreshViews();
		}

		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Float... values) {
			onProgress(values);
		}

	}
}
