/*
 * Runs a practice session over one subject's question table. onCreate reads the subject, mode,
 * type filter and chapter from the intent and picks the table prefix, then LoadQuestionsTask
 * queries the database on a worker thread and gives the list to showQuestions. The ViewPager shows
 * one KeTestFragment per entry of the shared beans list through QuestionPagerAdapter. Each
 * fragment reports its answer back through recordAnswer, which stores the outcome, counts errors
 * and moves to the next page. A handler message sent once a second drives a 30-minute countdown
 * that starts only after questions are shown.
 */
package com.torbelor.jiakao.ui.kemu;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.db.DBConnect;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.util.AppUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

import java.util.ArrayList;

public class KeTestActivity extends BaseActivity {
	private ActivityHandler<KeTestActivity> handler;
	private TextView timeText, errorText;
	TextView allText;
	private FragmentPagerAdapter pagerAdapter;
	private ViewPager pager;
	/**
	 * Kept so that a repeated loadQuestions call cancels the running load before starting a new
	 * one.
	 */
	private KeTestActivity.LoadQuestionsTask loadTask;
	private int errorCount;
	private int kemuType;
	/**
	 * Prepended to the table name. It stays empty except for subject 1 with car type 2 or 3, which
	 * gives table names a1ke1 or a2ke1.
	 */
	private String carPrefix = "";

	/**
	 * Picks both the title and the loader in loadBeans (0 to 5). Any other value loads nothing, so
	 * showQuestions closes the screen as empty.
	 */
	private int testType;
	/**
	 * Read only in mode 5, where it selects the type or media filter.
	 */
	private int testTypeIndex;
	private int zhangIndex;

	private final int timeLimit = 30 * 60;
	private int elapsedSeconds;
	/**
	 * Set once elapsed time passes the limit; it stops each tick from queuing the next one.
	 */
	private boolean timeUp;
	private ViewGroup adContainer;
	private BannerView bannerView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ke1test_activity);

		handler = new ActivityHandler<KeTestActivity>(this);

		// Defaults are subject 1, random mode 0, the first type filter and chapter 1.
		kemuType = getIntent().getIntExtra("kemu", 1);
		testType = getIntent().getIntExtra("test_type", 0);
		testTypeIndex = getIntent().getIntExtra("test_type_index", 0);
		zhangIndex = getIntent().getIntExtra("test_zhang_index", 1);

		String title = "随机练习";
		if(testType == 1){
			title = "顺序练习";
		} else if(testType == 2){
			title = "按章练习";
		} else if(testType == 3){
			title = "我的错题";
		} else if(testType == 4){
			title = "未做题目";
		} else if(testType == 5){
			title = "不同题型";
		}
		initTitle(title, "");

		// Only subject 1 has tables per car type; subject 4 always uses the bare table name ke4.
		if(kemuType == 1){
			if(Constant.mCarType == 2){
				carPrefix = "a1";
			}
			if(Constant.mCarType == 3){
				carPrefix = "a2";
			}
		}

		timeText = (TextView) findViewById(R.id.textView_time);
		allText = (TextView) findViewById(R.id.textView_all);
		errorText = (TextView) findViewById(R.id.textView_error);
		pagerAdapter = new KeTestActivity.QuestionPagerAdapter(getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		// Keeps one neighbouring page on each side built, so the page that recordAnswer moves to
		// is usually ready.
		pager.setOffscreenPageLimit(1);
		pager.setOnPageChangeListener(new KeTestPageChangeListener(this));

		loadQuestions();
		initAd();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops any pending tick, so dispatchMessage never updates timeText after the screen is
		// gone.
		handler.removeMessages(0);
		destroyAd();
	}

	/**
	 * 初始化广告。
	 */
	private void initAd() {
		// destroyAd checks the same flag, so both calls rely on it not changing while the screen
		// is open.
		if(Constant.AD){ // 如果开启广告功能，需要设置以下参数，Bannerview才工作
			adContainer = (ViewGroup) findViewById(R.id.bannerContainer);
			bannerView = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID", "YOUR_BANNER_POS_ID");
			bannerView.setRefresh(Constant.time_ad_refresh);
			bannerView.setADListener(new KeTestBannerAdListener(this));
			adContainer.addView(bannerView);
			bannerView.loadAD();
		}
	}
	private void destroyAd() {
		if(Constant.AD) {
			adContainer.removeAllViews();
			bannerView.destroy();
			bannerView = null;
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity activity, Message msg) {
		if (msg.what == 0) {
			// Each tick adds one second. After 65 ticks leftSeconds is 1735, shown as 28:55. Tick
			// 1800 shows 00:00 and still queues one more; tick 1801 sets timeUp, shows 00:00 and
			// queues nothing.
			++elapsedSeconds;
			int m=0, s=0;
			if(elapsedSeconds > timeLimit){
				timeUp = true;
			} else {
				int leftSeconds = timeLimit - elapsedSeconds;
				m = leftSeconds / 60;
				s = leftSeconds % 60;
			}
			String time = String.format("%02d:%02d", m, s);
			timeText.setText(time);
			if(!timeUp) {
				handler.sendEmptyMessageDelayed(0, 1000);
			}
		}
	}

	@Override
	protected void handleTask(Task task) {
	}

	@Override
	public void onMyClick(View v) {
		if(v.getId() == R.id.title_back){
			exitTest();
		}

		if(v.getId() == R.id.title_more){
		}
	}

	/**
	 * Read by QuestionPagerAdapter and recordAnswer, and replaced as a whole by showQuestions.
	 * Until loading ends it is empty, so the pager has no pages.
	 */
	ArrayList<DataBean> beans = new ArrayList<DataBean>(); // 分页的数据

	/**
	 * 加载所有题目，异步。
	 */
	private void loadQuestions() {
		showLoading("加载考题中...");
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		loadTask = new LoadQuestionsTask();
		loadTask.execute("");
	}

	/**
	 * Called by a fragment half a second after it shows its result. index is the pager position,
	 * so it must lie within beans.
	 */
	public void recordAnswer(int index, boolean isRight){
		// Only rows whose history is 0 or higher are rewritten. A question already marked -1 keeps
		// that mark in memory and in the table even when it is now answered right.
		if(beans.get(index).history >= 0){
			beans.get(index).history = isRight ? 1 : -1;
			DBConnect db = new DBConnect(context, "car_data.db", "car_test_v6");
			db.execNonQuery("UPDATE " + carPrefix + (kemuType == 1 ? "ke1" : "ke4") + " SET history = " + (isRight ? 1 : -1) + " WHERE number = "
					+ beans.get(index).number);
		}
		if(!isRight){
			// The error count covers this session only; it is shown but never written to the
			// database.
			errorCount++;
		}
		errorText.setText("已错" + errorCount + "题");
		// Moves to the next page. On the last question the page stays and only a toast is shown.
		if(index < beans.size() - 1){
			pager.setCurrentItem(index + 1);
		} else {
			AppUtils.showShortToast(context, "这是最后一道了");
		}
	}

	/**
	 * doInBackground runs loadBeans off the main thread, and onPostExecute then runs showQuestions
	 * on the main thread, where the shared list and the views are changed.
	 */
	public class LoadQuestionsTask extends AsyncTask<String, Float, ArrayList<DataBean>> {
		@Override
		protected void onPreExecute() {
		}
		@Override
		protected ArrayList<DataBean> doInBackground(String... params) {
			return loadBeans(params);
		}
		@Override
		protected void onPostExecute(ArrayList<DataBean> result) {
			showQuestions(result);
		}
		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
		@Override
		protected void onProgressUpdate(Float... progress) {
			updateProgress(progress);
		}
		/**
		 * 加载考题数据，返回结果。
		 * 
		 * @param params
		 * @return
		 */
		protected ArrayList<DataBean> loadBeans(String... params) {
			// This local list shadows the activity's beans, so the shared list isn't changed from
			// the worker thread.
			ArrayList<DataBean> beans = new ArrayList<DataBean>();
			DBConnect db = new DBConnect(context, "car_data.db", "car_test_v6");
			// Every loader reads through this one handle, and each closes its own cursor before
			// db.close runs.
			SQLiteDatabase database = db.getReadableDatabase();
			// 随机排列
			if (testType == 0) {
				loadRandom(database, beans);
			}
			// 顺序排列
			else if (testType == 1) {
				loadInOrder(database, beans);
			}
			// 按章节排序
			else if (testType == 2) {
				loadByZhang(database, beans);
			}
			// 我的错题
			else if (testType == 3) {
				loadWrong(database, beans);
			}
			// 未做题目
			else if (testType == 4) {
				loadNotDone(database, beans);
			}
			// 不同题型
			else if (testType == 5) {
				loadByType(database, beans);
			}
			db.close();
			return beans;
		}
		/**
		 * 更新UI进度。
		 * 
		 * @param progress
		 */
		protected void updateProgress(Float... progress) {

		}
		/**
		 * 显示考题。
		 * 
		 * @param result
		 */
		protected void showQuestions(ArrayList<DataBean> result) {
			dismissLoading();
			// 显示考题
			beans = result;
			// Must follow the list swap, so that getCount returns the new size.
			pagerAdapter.notifyDataSetChanged();
			allText.setText("1/" + beans.size());

			// An empty result closes the screen with a toast, and the countdown never starts.
			if (result.size() == 0) {
				finish();
				AppUtils.showShortToast(context, "没有相关题型");
			} else {
				// The countdown starts once the questions are shown.
				handler.sendEmptyMessageDelayed(0, 1000);
			}
		}

		private void loadRandom(SQLiteDatabase database, ArrayList<DataBean> beans) {
			Cursor cursor = database.query(carPrefix + (kemuType == 1 ? "ke1" : "ke4"), null, null, null, null, null, null);
			// Asks for as many distinct values as there are rows, and moveToPosition treats each
			// value as 1-based. For example, with 3 rows the values 2,3,1 read cursor positions
			// 1,2,0.
			int[] randoms = AppUtils.generateDistinctRandoms(cursor.getCount(), cursor.getCount());
			for (int i = 0; i < randoms.length; i++) {
				cursor.moveToPosition(randoms[i] - 1);// 随机取题型
				DataBean bean = new DataBean();
				bean.getValueFromDB(cursor);
				beans.add(bean);
			}
			cursor.close();
		}
		
		private void loadInOrder(SQLiteDatabase database, ArrayList<DataBean> beans) {
			Cursor cursor = database.query(carPrefix + (kemuType == 1 ? "ke1" : "ke4"), null, null, null, null, null, null);
			while (cursor.moveToNext()) {
				DataBean bean = new DataBean();
				bean.getValueFromDB(cursor);
				beans.add(bean);
			}
			cursor.close();
		}
		
		private void loadByZhang(SQLiteDatabase database, ArrayList<DataBean> beans) {
			String wheres = "zhang=" + zhangIndex;
			Cursor cursor = database.query(carPrefix + (kemuType == 1 ? "ke1" : "ke4"), null, wheres, null, null, null, null);
			while (cursor.moveToNext()) {
				DataBean bean = new DataBean();
				bean.getValueFromDB(cursor);
				beans.add(bean);
			}
			cursor.close();
		}
		
		private void loadWrong(SQLiteDatabase database, ArrayList<DataBean> beans) {
			// -1 is the value recordAnswer writes for a wrong answer.
			String wheres = "history=-1";
			Cursor cursor = database.query(carPrefix + (kemuType == 1 ? "ke1" : "ke4"), null, wheres, null, null, null, null);
			while (cursor.moveToNext()) {
				DataBean bean = new DataBean();
				bean.getValueFromDB(cursor);
				beans.add(bean);
			}
			cursor.close();
		}
		
		private void loadNotDone(SQLiteDatabase database, ArrayList<DataBean> beans) {
			// Selects rows with history 0, a value recordAnswer never writes.
			String wheres = "history=0";
			Cursor cursor = database.query(carPrefix + (kemuType == 1 ? "ke1" : "ke4"), null, wheres, null, null, null, null);
			while (cursor.moveToNext()) {
				DataBean bean = new DataBean();
				bean.getValueFromDB(cursor);
				beans.add(bean);
			}
			cursor.close();
		}
		
		private void loadByType(SQLiteDatabase database, ArrayList<DataBean> beans) {
			// testTypeIndex 0 to 3 maps to type=1, media=1, media=2 and type=2. Any other value
			// leaves wheres empty, and query then applies no filter and loads the whole table.
			String wheres = "";
			if(testTypeIndex == 0){
				wheres = "type=1";
			}
			if(testTypeIndex == 1){
				wheres = "media=1";
			}
			if(testTypeIndex == 2){
				wheres = "media=2";
			}
			if(testTypeIndex == 3){
				wheres = "type=2";
			}
			Cursor cursor = database.query(carPrefix + (kemuType == 1 ? "ke1" : "ke4"), null, wheres, null, null, null, null);
			while (cursor.moveToNext()) {
				DataBean bean = new DataBean();
				bean.getValueFromDB(cursor);
				beans.add(bean);
			}
			cursor.close();
		}
	}

	// ================================================================================
	// Adapter
	// ================================================================================

	class QuestionPagerAdapter extends FragmentPagerAdapter {
		public QuestionPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public int getCount() {
			// Reads the shared list live, so the count stays 0 until showQuestions runs.
			return beans.size();
		}
		@Override
		public Fragment getItem(int position) {
			// Each page is built from one bean and its position, and the fragment later passes
			// that position back to recordAnswer.
			return KeTestFragment.newInstance(beans.get(position), position, kemuType);
		}
	}
	
	private void exitTest(){
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back press finishes the screen and then still goes on to the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			exitTest();
		}
		return super.onKeyDown(keyCode, event);
	}
}
