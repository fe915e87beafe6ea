/*
 * Fetches a named list from the content server and spreads its entries over tabs by type. onCreate
 * sets up the pager and tab strip with no tabs, then starts ListService with a ListJsonCallback.
 * refreshTabs rebuilds the tabs map from beans, and TabPagerAdapter reads that map for its count,
 * titles and pages, so beans must be filled before refreshTabs is called.
 */
package com.torbelor.jiakao.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.http.ListService;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.fragment.ListJsonFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list from the content server (the "url" extra names it), shown as tabs: one tab for each
 * type of its entries, in the order they first come.
 */
public class ListJsonActivity extends BaseActivity {

	List<ListBean> beans = new ArrayList<ListBean>();
	private final Map<String, List<ListBean>> tabs = new LinkedHashMap<String, List<ListBean>>();
	private ViewPager viewPager;
	private SlidingTabLayout tabLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listjson);
		initTitle(getIntent().getStringExtra("title"), "");
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
		tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
		tabLayout.setViewPager(viewPager);
		new ListService(this).start(getIntent().getStringExtra("url"), new ListJsonCallback(this));
	}

	/** Groups the beans into tabs by type and shows them. */
	void refreshTabs() {
		tabs.clear();
		for (ListBean bean : beans) {
			// An entry with no type goes to a tab whose title is the empty string. For example,
			// entries typed video, article, null, video give a "video" tab with two entries, an
			// "article" tab with one and a "" tab with one.
			String type = bean.type == null ? "" : bean.type;
			if (!tabs.containsKey(type)) {
				tabs.put(type, new ArrayList<ListBean>());
			}
			tabs.get(type).add(bean);
		}
		viewPager.getAdapter().notifyDataSetChanged();
		tabLayout.notifyDataSetChanged();
	}

	@Override
	protected void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
	}

	@Override
	protected void handleTask(Task task) {
	}

	class TabPagerAdapter extends FragmentStatePagerAdapter {

		TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// The map's values are copied into a list on each call so they can be indexed, in the
			// same order that getPageTitle uses for the keys.
			return ListJsonFragment.newInstance(new ArrayList<List<ListBean>>(tabs.values()).get(position));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return new ArrayList<String>(tabs.keySet()).get(position);
		}

		@Override
		public int getCount() {
			return tabs.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
			// so pages built for an earlier grouping do not stay on screen.
			return POSITION_NONE;
		}
	}
}
