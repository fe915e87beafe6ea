/*
 * Checks the practice screens opened from MainTabActivity's subject pages. Menu taps are judged by
 * the Intent the main activity starts, and practise builds a KeTestActivity from such an intent.
 * question finds a page fragment by its "index" argument; ExamTest uses it too. history and count
 * read the question database directly, so the expected values follow its contents rather than
 * fixed numbers. The tests cover the menus, the chapter and type pickers, answer judging with
 * saved history, the wrong-answer mode, multiple choice and an empty mode, each starting from a
 * main activity launched in launch.
 */
package com.torbelor.jiakao.ui.kemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torbelor.jiakao.Host;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.db.DBConnect;
import com.torbelor.jiakao.ui.ListJsonActivity;
import com.torbelor.jiakao.ui.MainTabActivity;
import com.torbelor.jiakao.ui.PictureBrowseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
	MainTabActivity main;

	@Before
	public void launch() throws Exception {
		main = Host.launch();
	}

	View subject(int position) {
		return Host.subject(main, position).getView();
	}

	/**
	 * Returns the intent Robolectric recorded as started by the main activity.
	 * getNextStartedActivity removes it from the queue, so each tap reads only its own start.
	 */
	Intent tap(View page, int menuId) {
		page.findViewById(menuId).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	static KeTestActivity practise(Intent intent) throws Exception {
		KeTestActivity activity = Robolectric.buildActivity(KeTestActivity.class, intent).setup().get();
		// Waits until the questions are loaded or the activity is finishing. The second case is
		// the empty-mode result checked in anEmptyModeSaysSoAndCloses.
		Host.until(() -> activity.beans.size() > 0 || activity.isFinishing());
		return activity;
	}

	static KeTestFragment question(FragmentActivity activity, int index) {
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			// Returns the first fragment whose "index" argument matches. It fails with an
			// AssertionError when that page has not been created.
			if (f instanceof KeTestFragment && f.getArguments().getInt("index") == index) {
				return (KeTestFragment) f;
			}
		}
		throw new AssertionError("no page " + index);
	}

	static int history(String table, int number) {
		// Opens its own connection to the same database the app uses and closes it before
		// returning, so reads never hold it open between steps.
		DBConnect db = new DBConnect(RuntimeEnvironment.getApplication(), "car_data.db", "car_test_v6");
		// The number is bound as a parameter, while the table name is pasted in, so callers pass a
		// plain table name such as ke1.
		Cursor c = db.getReadableDatabase().rawQuery("SELECT history FROM " + table + " WHERE number = ?", new String[] { String.valueOf(number) });
		c.moveToFirst();
		int history = c.getInt(0);
		c.close();
		db.close();
		return history;
	}

	/**
	 * Returns the first column of the first row, as from count(*) or min(number).
	 */
	static int count(String sql) {
		DBConnect db = new DBConnect(RuntimeEnvironment.getApplication(), "car_data.db", "car_test_v6");
		Cursor c = db.getReadableDatabase().rawQuery(sql, null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		db.close();
		return n;
	}

	@Test
	public void theSubjectMenuOpensEachMode() throws Exception {
		View ke1 = subject(0);
		Intent order = tap(ke1, R.id.mtc_ke_menu_shunxu);
		assertEquals(KeTestActivity.class.getName(), order.getComponent().getClassName());
		KeTestActivity inOrder = practise(order);
		assertEquals("顺序练习", ((TextView) inOrder.findViewById(R.id.title_text)).getText().toString());
		// Ordered practice starts at the smallest question number in ke1.
		assertEquals(count("SELECT min(number) FROM ke1"), inOrder.beans.get(0).number);
		Host.until(() -> "29:59".equals(((TextView) inOrder.findViewById(R.id.textView_time)).getText().toString()));
		// test_type 3 is the wrong-answer list and 4 the collection. The chapter picker gives 2
		// and the type picker 5.
		assertEquals(3, tap(ke1, R.id.mtc_ke_menu_wrong).getIntExtra("test_type", -1));
		assertEquals(4, tap(ke1, R.id.mtc_ke_menu_collection).getIntExtra("test_type", -1));
		assertEquals(KeExamTipActivity.class.getName(), tap(ke1, R.id.mtc_ke_menu_moni).getComponent().getClassName());
		assertEquals(MineActivity.class.getName(), tap(ke1, R.id.mtc_ke_menu_my).getComponent().getClassName());
		Intent tips = tap(ke1, R.id.mtc_ke_menu_mustterms);
		assertEquals(ListJsonActivity.class.getName(), tips.getComponent().getClassName());
		// The tips page key follows the subject: webkelusum1 here and webkelusum4 for subject 4.
		assertEquals("webkelusum1", tips.getStringExtra("url"));

		View ke4 = subject(3);
		Intent wrong4 = tap(ke4, R.id.mtc_ke_menu_wrong);
		assertEquals(4, wrong4.getIntExtra("kemu", -1));
		assertEquals("webkelusum4", tap(ke4, R.id.mtc_ke_menu_mustterms).getStringExtra("url"));
	}

	@Test
	public void theChapterAndTypePickersFilterTheQuestions() throws Exception {
		View ke1 = subject(0);
		ke1.findViewById(R.id.mtc_ke_menu_zhangjie).performClick();
		PopupWindow chapters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView rows = chapters.getContentView().findViewById(R.id.listView1);
		assertEquals(4, rows.getCount());
		// Row position 1 yields test_zhang_index 2, one more than the position.
		shadowOf(rows).performItemClick(1);
		Intent chapter = shadowOf(main).getNextStartedActivity();
		assertEquals(2, chapter.getIntExtra("test_type", -1));
		assertEquals(2, chapter.getIntExtra("test_zhang_index", -1));
		assertEquals(count("SELECT count(*) FROM ke1 WHERE zhang = 2"), practise(chapter).beans.size());

		ke1.findViewById(R.id.mtc_ke_menu_bydiff).performClick();
		PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The second type row selects picture questions, the rows with media = 1, which the loop
		// below checks one by one.
		shadowOf((ListView) types.getContentView().findViewById(R.id.listView1)).performItemClick(1);
		KeTestActivity pictures = practise(shadowOf(main).getNextStartedActivity());
		assertEquals(count("SELECT count(*) FROM ke1 WHERE media = 1"), pictures.beans.size());
		for (DataBean bean : pictures.beans) {
			assertEquals(1, bean.media);
		}

		question(pictures, 0).getView().findViewById(R.id.imageView_request).performClick();
		Intent browse = shadowOf(pictures).getNextStartedActivity();
		assertEquals(PictureBrowseActivity.class.getName(), browse.getComponent().getClassName());
		PictureBrowseActivity browser = Robolectric.buildActivity(PictureBrowseActivity.class, browse).setup().get();
		// "(1/1)" means the question opened a browser over a single picture.
		assertEquals("(1/1)", ((TextView) browser.findViewById(R.id.pic_brow_title)).getText().toString());
	}

	@Test
	public void answersAreJudgedSavedAndTheWrongOnesComeBack() throws Exception {
		Intent intent = new Intent(main, KeTestActivity.class).putExtra("kemu", 1).putExtra("test_type", 2).putExtra("test_zhang_index", 1);
		KeTestActivity activity = practise(intent);
		KeTestFragment first = question(activity, 0);
		int right = first.bean.answerNumber;
		// The leading 0 pads the array so answerNumber 1 to 4 indexes it directly, unlike
		// ExamTest.OPTIONS, which needs answerNumber - 1.
		TextView rightOption = first.getView().findViewById(new int[] { 0, R.id.textView_answer1, R.id.textView_answer2, R.id.textView_answer3, R.id.textView_answer4 }[right]);
		rightOption.performClick();
		assertEquals(main.getResources().getColor(R.color.green), rightOption.getCurrentTextColor());
		Host.until(() -> activity.allText.getText().toString().startsWith("2/"));
		// A right answer stores history 1 and a wrong one -1, as checked for the second question.
		assertEquals(1, history("ke1", first.bean.number));

		KeTestFragment second = question(activity, 1);
		int wrong = second.bean.answerNumber == 1 ? 2 : 1;
		second.getView().findViewById(wrong == 1 ? R.id.textView_answer1 : R.id.textView_answer2).performClick();
		assertTrue(second.getView().findViewById(R.id.textView_answer_error).isShown());
		Host.until(() -> activity.allText.getText().toString().startsWith("3/"));
		assertEquals(-1, history("ke1", second.bean.number));

		// The wrong-answer mode then holds just the one wrong question, so this relies on no
		// earlier wrong history in the database.
		KeTestActivity wrongOnes = practise(new Intent(main, KeTestActivity.class).putExtra("kemu", 1).putExtra("test_type", 3));
		assertEquals(1, wrongOnes.beans.size());
		assertEquals(second.bean.number, wrongOnes.beans.get(0).number);
	}

	@Test
	public void multipleChoiceNeedsOkAndEveryRightOption() throws Exception {
		// Type index 3 of subject 4 gives multiple-choice questions (type 2).
		KeTestActivity activity = practise(new Intent(main, KeTestActivity.class).putExtra("kemu", 4).putExtra("test_type", 5).putExtra("test_type_index", 3));
		KeTestFragment page = question(activity, 0);
		assertEquals(2, page.bean.type);
		page.getView().findViewById(R.id.button_ok).performClick();
		assertEquals("请选择你的答案", ShadowToast.getTextOfLatestToast());
		// OK with nothing chosen shows a toast and leaves result at 0, meaning unanswered.
		assertEquals(0, page.bean.result);

		int[] options = { R.id.textView_answer1, R.id.textView_answer2, R.id.textView_answer3, R.id.textView_answer4 };
		String letters = "ABCD";
		for (int i = 0; i < 4; i++) {
			// Each letter in answerCode selects its option. For example, "AC" taps options 1 and
			// 3, and OK then scores 1.
			if (page.bean.answerCode.indexOf(letters.charAt(i)) >= 0) {
				page.getView().findViewById(options[i]).performClick();
			}
		}
		page.getView().findViewById(R.id.button_ok).performClick();
		assertEquals(1, page.bean.result);

		KeTestFragment next = question(activity, 1);
		next.getView().findViewById(options[next.bean.answerCode.indexOf('A') >= 0 ? 0 : 1]).performClick();
		next.getView().findViewById(R.id.button_ok).performClick();
		// Only A, or else B, is chosen, so the answer is right only when answerCode has a single
		// letter.
		assertEquals(next.bean.answerCode.length() == 1 ? 1 : -1, next.bean.result);

		// every right option and a wrong one after them
		KeTestFragment again = question(practise(activity.getIntent()), 1);
		assertEquals("ABC", again.bean.answerCode);
		for (int option : options) {
			again.getView().findViewById(option).performClick();
		}
		again.getView().findViewById(R.id.button_ok).performClick();
		assertEquals(-1, again.bean.result);
	}

	@Test
	public void anEmptyModeSaysSoAndCloses() throws Exception {
		KeTestActivity activity = practise(new Intent(main, KeTestActivity.class).putExtra("kemu", 1).putExtra("test_type", 3));
		assertTrue(activity.isFinishing());
		assertEquals("没有相关题型", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theHexagonMenuScreenOpensPractice() throws Exception {
		Intent intent = new Intent(main, KeActivity.class).putExtra("kemu", 4).putExtra("title", "科目四");
		KeActivity activity = Robolectric.buildActivity(KeActivity.class, intent).setup().get();
		assertEquals("科目四", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		// The view with id 0x10001 starts practice with test_type 0 for the activity's own kemu.
		activity.findViewById(0x10001).performClick();
		Intent practice = shadowOf(activity).getNextStartedActivity();
		assertEquals(KeTestActivity.class.getName(), practice.getComponent().getClassName());
		assertEquals(4, practice.getIntExtra("kemu", -1));
		assertEquals(0, practice.getIntExtra("test_type", -1));
	}
}
