/*
 * Runs a timed mock exam. A background task draws a random set of questions from a local SQLite
 * table, and a ViewPager shows one fragment per question. A handler message ticks once a second to
 * count down. answerQuestion writes each answer back to the table, counts wrong answers and moves
 * the pager on. examState ties these paths together: the countdown stops on timeout or too many
 * wrong answers, and showExamResult ends the exam once every question is answered or the title
 * button hands it in. Ending saves a score record, shows the award layout and, when ads are on,
 * loads an interstitial ad.
 */
package com.torbelor.jiakao.ui.kemu;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.bean.UserBean;
import com.torbelor.jiakao.db.DBConnect;
import com.torbelor.jiakao.db.ResultDB;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.util.AppUtils;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class KeExamActivity extends BaseActivity {
    
    /**
     * The only message kind dispatchMessage reacts to: a one-second tick of the countdown.
     */
    private static final int MSG_TIMER = 0;
    
    private BannerView bannerView;
    InterstitialAD interstitialAd;
    private ViewGroup bannerContainer;
    
    /**
     * Starts empty, so the pager has no pages until loading replaces the list. Elsewhere in this
     * class a question's result field is read as 0 for unanswered and 1 for correct.
     */
    ArrayList<DataBean> questions = new ArrayList<DataBean>();
    
    ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter;
    private TextView timeText;
    
    TextView totalText;
    private TextView errorText;
    private GridView resultGrid;
    private KeResultAdapter resultAdapter;
    View resultLayout;
    View awardLayout;
    
    private LoadQuestionsTask loadTask;
    
    private int kemuType;
    private boolean onlyUnanswered;
    
    /**
     * -1 before questions load, 0 while the clock runs, 1 after a timeout or a failing wrong
     * count, and 2 once showExamResult has run. The timer reposts itself only while this is 0.
     */
    int examState = -1;
    
    private ActivityHandler<KeExamActivity> handler;
    
    /**
     * In seconds: 2700 for subject one, lowered to 1800 for subject four in onCreate.
     */
    private int timeLimit = 45 * 60;
    private int elapsedSeconds;
    
    /**
     * 100 questions for subject one and 50 for subject four. With 1 and 2 points per correct
     * answer, both subjects top out at 100.
     */
    private int questionCount = 100;
    
    private int wrongCount;
    
    /**
     * Set only for subject one with car type 2 or 3. For example, car type 2 reads table "a1ke1",
     * while subject four always reads "ke4".
     */
    private String tablePrefix = "";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ke1exam_activity);
        
        handler = new ActivityHandler<KeExamActivity>(this);
        
        kemuType = getIntent().getIntExtra("kemu", 1);
        onlyUnanswered = getIntent().getBooleanExtra("load", false);
        
        if (kemuType == 4) {
            questionCount = 50;
            timeLimit = 30 * 60;
        } else {
            if (Constant.mCarType == 2)
                tablePrefix = "a1";
            if (Constant.mCarType == 3)
                tablePrefix = "a2";
        }
        
        initTitle("考试", "交卷");
        
        timeText = (TextView) findViewById(R.id.textView_time);
        totalText = (TextView) findViewById(R.id.textView_all);
        errorText = (TextView) findViewById(R.id.textView_error);
        
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setOnPageChangeListener(new KeExamPageChangeListener(this));
        
        resultLayout = findViewById(R.id.layout_result);
        resultLayout.setVisibility(View.GONE);
        resultGrid = (GridView) findViewById(R.id.gridView_result);
        resultAdapter = new KeResultAdapter(context);
        resultGrid.setAdapter(resultAdapter);
        resultGrid.setOnItemClickListener(new KeExamItemClickListener(this));
        
        resultLayout.findViewById(R.id.imageView_close).setOnClickListener(
                new KeExamHidePanelListener(this));
        findViewById(R.id.layout_bottom).setOnClickListener(new KeExamShowPanelListener(this));
        
        awardLayout = findViewById(R.id.layout_jiangzhang);
        findViewById(R.id.btn_close).setOnClickListener(new KeExamFinishListener(this));
        findViewById(R.id.button1)
                .setOnClickListener(new KeExamShowPanelAltListener(this));
        findViewById(R.id.button2).setOnClickListener(new KeExamHelperClickListener(this));
        
        // Loading starts only after the views are bound, because applyQuestions writes totalText
        // and notifies the pager adapter.
        loadQuestions();
        loadBannerAd();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending ticks keeps the timer from updating the views of a destroyed activity.
        handler.removeMessages(MSG_TIMER);
        destroyBannerAd();
        // A cancelled AsyncTask does not reach onPostExecute, so a load still running cannot start
        // the timer after destroy.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }
    
    // 横幅ad
    private void loadBannerAd() {
        // The banner load and destroy paths check the same flag, so bannerContainer and bannerView
        // are only used when ads are enabled.
        if (Constant.AD) {
            bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
            bannerView = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_BANNER_POS_ID");
            bannerView.setRefresh(Constant.time_ad_refresh);
            bannerView.setADListener(new KeExamBannerAdListener(this));
            
            bannerContainer.addView(bannerView);
            bannerView.loadAD();
        }
    }
    
    private void destroyBannerAd() {
        if (Constant.AD) {
            bannerContainer.removeAllViews();
            bannerView.destroy();
            bannerView = null;
        }
    }
    
    @Override
    protected void dispatchMessage(BaseActivity activity, Message msg) {
        if (msg.what == MSG_TIMER) {
            int min = 0;
            int sec = 0;
            
            elapsedSeconds++;
            // Past the limit, the display shows 00:00 and the exam is handed in, which ends the
            // reposting. For example, limit 2700 and elapsed 2701 stops the clock.
            if (elapsedSeconds > timeLimit) {
                examState = 1;
                showExamResult();
            } else {
                // For example, with a limit of 2700 and 1 second elapsed, remain is 2699, which
                // shows as "44:59".
                int remain = timeLimit - elapsedSeconds;
                min = remain / 60;
                sec = remain % 60;
            }
            
            String time = String.format("%02d:%02d", min, sec);
            timeText.setText(time);
            
            // Any other state, set by a timeout, a failure or a hand-in, lets the chain of delayed
            // messages run out.
            if (examState == 0) {
                handler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
            }
        }
        
    }
    
    @Override
    protected void handleTask(Task task) {
    }
    
    @Override
    public void onMyClick(View v) {
        if (v.getId() == R.id.title_back) {
            confirmExit();
        }
        
        if (v.getId() == R.id.title_more) {
            // Handing in asks for confirmation first when any question still has result 0.
            int unsolvedCount = 0;
            for (int i = 0; i < questions.size(); i++) {
                if (questions.get(i).result == 0) {
                    unsolvedCount++;
                }
            }
            if (unsolvedCount > 0) {
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("你还有" + unsolvedCount + "道题目没有做完，确定交卷吗？")
                        .setPositiveButton("确定", new KeExamConfirmListener(this))
                        .setNegativeButton("取消", new KeExamDismissOnlyListener(this)).show();
            } else {
                showExamResult();
            }
        }
    }
    
    /**
     * Showing fills the counts and the answer grid and makes the panel visible before it slides
     * in. Hiding only runs the slide, and ResultAnimationListener receives the show flag.
     */
    void showResult(boolean show) {
        if (show) {
            int correctNum = 0;
            for (int i = 0; i < questions.size(); i++) {
                if (questions.get(i).result == 1) {
                    correctNum++;
                }
            }
            
            TextView resultText = (TextView) resultLayout.findViewById(R.id.textView_result);
            resultText.setText(Html.fromHtml("答对<font color=\"#2DB572\">" + correctNum
                    + "</font>题  "
                    + "答错<font color=\"#f27373\">" + wrongCount + "</font>题  " + "未做"
                    + (questionCount - correctNum - wrongCount) + "题", null, null));
            
            resultAdapter.addItem(questions);
            resultAdapter.notifyDataSetChanged();
            
            resultLayout.setVisibility(View.VISIBLE);
        }
        
        // The panel's own height is the slide distance: showing moves it from one height below up
        // into place, and hiding moves it back down.
        int panelHeight = resultLayout.getHeight();
        TranslateAnimation ta = null;
        if (show) {
            ta = new TranslateAnimation(0, 0, panelHeight, 0);
        } else {
            ta = new TranslateAnimation(0, 0, 0, panelHeight);
        }
        ta.setDuration(1000);
        ta.setAnimationListener(new ResultAnimationListener(this, show));
        resultLayout.startAnimation(ta);
    }
    
    private void loadQuestions() {
        showLoading("加载考题中...");
        // Cancelling an earlier task keeps a stale result from replacing the list.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        
        loadTask = new LoadQuestionsTask();
        loadTask.execute("");
    }
    
    public class LoadQuestionsTask extends AsyncTask<String, Float, ArrayList<DataBean>> {
        @Override
        protected void onPreExecute() {
        }
        
        @Override
        protected ArrayList<DataBean> doInBackground(String... params) {
            return queryQuestions(params);
        }
        
        protected ArrayList<DataBean> queryQuestions(String... params) {
            ArrayList<DataBean> list = new ArrayList<DataBean>();
            DBConnect connect = new DBConnect(context, "car_data.db", "car_test_v6");
            SQLiteDatabase db = connect.getReadableDatabase();
            // The table is the prefix plus "ke1" or "ke4". With onlyUnanswered set, only rows
            // whose history is 0 are selected.
            Cursor cursor = db.query(tablePrefix
                    + (kemuType == 1 ? "ke1" : "ke4"), null, onlyUnanswered ? "history==0"
                    : null, null, null, null, null);
            // When too few unanswered rows exist to fill the exam, the query falls back to the
            // whole table.
            if (onlyUnanswered
                    && cursor.getCount() < questionCount) {
                cursor.close();
                cursor = db.query(tablePrefix
                        + (kemuType == 1 ? "ke1" : "ke4"), null, null, null, null,
                        null, null);
            }
            
            int[] randoms = AppUtils.generateDistinctRandoms(cursor.getCount(),
                    questionCount);
            int pos = 0;
            while (pos < randoms.length) {
                // The generated values are used as 1-based row numbers, so each one is shifted
                // down by one for moveToPosition. A value of 1 reads the first row.
                cursor.moveToPosition(randoms[pos] - 1);
                DataBean bean = new DataBean();
                bean.getValueFromDB(cursor);
                list.add(bean);
                
                pos++;
            }
            cursor.close();
            connect.close();
            
            return list;
        }
        
        @Override
        protected void onProgressUpdate(Float... values) {
            updateProgress(values);
        }
        
        protected void updateProgress(Float... values) {
        }
        
        @Override
        protected void onPostExecute(ArrayList<DataBean> result) {
            applyQuestions(result);
        }
        
        /**
         * Runs on the UI thread after the query. It swaps in the new list, resets the counter to
         * "1/N", and only then marks the exam as running and schedules the first tick.
         */
        protected void applyQuestions(ArrayList<DataBean> result) {
            dismissLoading();
            
            questions = result;
            pagerAdapter.notifyDataSetChanged();
            totalText.setText("1/" + questions.size());
            
            examState = 0;
            handler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
        }
        
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
    
    /**
     * Builds each page from the current questions list. Its count follows that list, so the pager
     * is empty until loading finishes.
     */
    class QuestionPagerAdapter extends FragmentPagerAdapter {
        public QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        
        @Override
        public Fragment getItem(int position) {
            return KeTestFragment.newInstance(questions.get(position), position, kemuType);
        }
        
        @Override
        public int getCount() {
            return questions.size();
        }
    }
    
    public void answerQuestion(int pos, boolean succ) {
        // The table is updated only when the question's history is not already -1, so a question
        // once marked wrong stays wrong there. The row is matched by its number column.
        if (questions.get(pos).history >= 0) {
            questions.get(pos).history = succ ? 1 : -1;
            DBConnect dbc = new DBConnect(context, "car_data.db", "car_test_v6");
            dbc.execNonQuery("UPDATE " + tablePrefix
                    + (kemuType == 1 ? "ke1" : "ke4") + " SET history = "
                    + (succ ? 1 : -1) + " WHERE number = " + questions.get(pos).number);
        }
        if (!succ) {
            wrongCount++;
            
            errorText.setText("错" + wrongCount);
            
            // Subject one allows 10 wrong answers and any other subject allows 5. The exam fails
            // on the one after the limit, for example the 11th wrong answer in subject one.
            int maxErrorCount = kemuType == 1 ? 10 : 5;
            if (wrongCount > maxErrorCount) {
                examState = 1;
                
                new AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMessage("你已经做错超过" + maxErrorCount + "题，本次考试不及格，要努力喔!")
                        .setPositiveButton("确定", new KeExamFailListener(this)).show();
                // Returning here skips the page advance and the automatic hand-in. The timer has
                // already stopped because examState is 1.
                return;
            }
        }
        
        // Moves to the next page, and only shows a toast on the last question.
        if (pos < questions.size() - 1) {
            viewPager.setCurrentItem(pos + 1);
        } else {
            AppUtils.showShortToast(context, "这是最后一道了");
        }
        
        int unsolvedCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).result == 0) {
                unsolvedCount++;
            }
        }
        // Once no question has result 0, the exam is handed in without asking.
        if (unsolvedCount == 0) {
            showExamResult();
        }
    }
    
    final void showExamResult() {
        initTitle("模拟考试", "");
        
        // State 2 tells confirmExit that the result has been shown, and it also stops any further
        // timer ticks.
        examState = 2;
        
        int totalScore = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).result == 1) {
                // Subject one scores 1 point per correct answer and subject four scores 2, so 90
                // correct answers out of 100, or 45 out of 50, both make 90.
                totalScore += kemuType == 1 ? 1 : 2;
            }
        }
        
        String userName = "亲";
        // The display name comes from the stored login response when there is one; otherwise the
        // default greeting is used.
        String loginUserInfo = PrefsUtil.getString("key_user_login_ok_response");
        if (!TextUtils.isEmpty(loginUserInfo)) {
            UserBean userbean = JsonUtils.fromJson(loginUserInfo, UserBean.class);
            userName = userbean.getUserName();
        }
        ResultDB record = new ResultDB();
        record.name = userName;
        record.fen = totalScore;
        record.kemu = kemuType;
        record.time = Calendar.getInstance().getTimeInMillis();
        record.timeuse = elapsedSeconds;
        // The record stores the display name, score, subject, current time and seconds used.
        record.save();
        
        awardLayout.setVisibility(View.VISIBLE);
        TextView nameText = (TextView) findViewById(R.id.textView_name);
        // Scores under 90 replace the award title text; 90 and above keep the layout's own text
        // and change only the sentence.
        if (totalScore < 90) {
            TextView jiangzhang = (TextView) findViewById(R.id.textView_jiangzhang);
            jiangzhang.setText("马路杀手");
            
            nameText.setText(userName + "，很遗憾，在本次考试中得了" + totalScore + "分，用时"
                    + formatTime(elapsedSeconds) + "，封为");
        } else {
            nameText.setText(userName + "，恭喜你，在本次考试中得了" + totalScore + "分，用时"
                    + formatTime(elapsedSeconds) + "，封为");
        }
        TextView dateText = (TextView) findViewById(R.id.textView_date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
        dateText.setText(sdf.format(new Date(Calendar.getInstance().getTimeInMillis())));
        
        loadInterstitialAd();
    }
    
    private String formatTime(int sec) {
        int min = sec / 60;
        int s = sec % 60;
        // For example, 125 seconds formats as "2分5秒".
        return String.format("%d分%d秒", min, s);
    }
    
    private void confirmExit() {
        // With no questions loaded, or the award screen already visible, there is nothing to
        // confirm and the screen closes.
        if (questions.size() == 0 || awardLayout.getVisibility() == View.VISIBLE) {
            finish();
            return;
        }
        
        // After the result has been handed in, back shows the award and result panels again
        // instead of leaving.
        if (examState == 2) {
            awardLayout.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.VISIBLE);
        } else {
            int unsolvedCount = 0;
            for (int i = 0; i < questions.size(); i++) {
                if (questions.get(i).result == 0) {
                    unsolvedCount++;
                }
            }
            if (unsolvedCount > 0) {
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("你还有" + unsolvedCount + "道题目没有做完，确定退出吗？")
                        .setPositiveButton("确定", new KeExamOkListener(this))
                        .setNegativeButton("取消", new KeExamDismissListener(this)).show();
            } else {
                finish();
            }
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // Back is acted on only at key-down. While the result panel is visible, back slides that
        // panel away instead of leaving. The key is consumed either way, and other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (resultLayout.getVisibility() == View.VISIBLE) {
                showResult(false);
            } else {
                confirmExit();
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
    
    /**
     * 全屏ad
     */
    private InterstitialAD getInterstitialAd() {
        // Created on first use and reused on every later call.
        if (this.interstitialAd == null) {
            this.interstitialAd = new InterstitialAD(this, "YOUR_GDT_APP_ID", "YOUR_INTERSTITIAL_POS_ID");
        }
        return this.interstitialAd;
    }
    
    private void loadInterstitialAd() {
        if (Constant.AD) {
            this.getInterstitialAd().setADListener(new KeExamInterstitialAdListener(this));
            // Reads the field directly because the getter call just before has made sure it is
            // set.
            this.interstitialAd.loadAD();
        }
    }
}
