/*
 * Hosts a two-page ViewPager of MoFragment image grids under a bottom tab bar, with the two kept
 * in step both ways: MoTabSelectListener moves the pager when a tab is tapped, and
 * MoPageChangeListener selects the tab when a page is swiped. Tabs are added in setupViews, and
 * the bar is finished by MoLayoutListener on the first global layout. Tasks given to handleTask
 * are posted to the activity's handler as message 1, which dispatchMessage matches.
 */
package com.torbelor.jiakao.ui.mo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.ui.component.BottomTabBar2;

public class MoActivity extends BaseActivity {

	BottomTabBar2 tabBar;
	ViewPager pager;
    private ActivityHandler<MoActivity> handler;
    
	/**
	 * The order matches MoPagerAdapter.getItem, so position 0 is the first title, and the length
	 * sets the page count, the offscreen limit and the number of tabs.
	 */
	private final static int[] tabTitles = new int[]{
	  R.string.mo_che,
	  R.string.mo_nv
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mo_activity);
		handler = new ActivityHandler<MoActivity>(this);
		setupViews();
	}
	
	private void setupViews(){
		initTitle("返回", "");
		
		MoPagerAdapter adapter = new MoPagerAdapter(getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		// With a limit equal to the number of pages, two here, the pager keeps both pages' views,
		// so swiping between them does not rebuild the grids.
		pager.setOffscreenPageLimit(tabTitles.length);
		pager.setOnPageChangeListener(new MoPageChangeListener(this));
		
		
		tabBar = (BottomTabBar2) findViewById(R.id.main_bottombar);
		tabBar.setChildLayout(R.layout.component_bottombar_layout_item2);
		
		//固定tabbar的数量
		tabBar.IsScroll(false);
		
		for(int titleRes : tabTitles){
			tabBar.addNavChild(getString(titleRes));
		}
		
		//点击tab切换
		tabBar.setOnNavTabSelectedListener(new MoTabSelectListener(this));
		
		// The tab bar is finished only after layout, and MoLayoutListener removes itself after
		// running once.
		tabBar.getViewTreeObserver().addOnGlobalLayoutListener(new MoLayoutListener(this));
	}

	@Override
	public void onMyClick(View view) {
		switch (view.getId()) {
		case R.id.title_back:
			this.finish();
			break;
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
		switch (msg.what) {
		case 1:
			Task task = (Task) msg.obj;
			switch (task.type) {
			case 0:
				if (task.isSuccess) {
				}
				break;
			}
			break;
			
		}
	}

	@Override
	protected void handleTask(Task task) {
		// what = 1 is the value dispatchMessage's outer switch matches; the task travels as
		// msg.obj.
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    } 
	
	class MoPagerAdapter extends FragmentPagerAdapter{

		public MoPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		//返回：选项卡的fragment
		@Override
		public Fragment getItem(int position) {
			// Any position other than 0 gets the second fragment; the two newInstance arguments
			// become that fragment's firstTag and filter.
			if(position==0){
				return MoFragment.newInstance("名车", "全部");
			}else{
				return MoFragment.newInstance("美女", "车模");
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			//返回：选项卡的标题
			return getString(tabTitles[position%tabTitles.length]).toUpperCase();
		}

		@Override
		public int getCount() {
			//返回：选项卡的数量
			return tabTitles.length;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
        }
		
		return super.onKeyDown(keyCode, event);
	}

}
