/*
 * Drives the simulated exam from the tip screen to its result. startExam opens the tip screen for
 * a subject, taps start and takes the exam activity Host.next gives. answer picks a right or wrong
 * option on a page and waits for the pager to move on. The first test submits after three answers
 * and checks the score, the award and answer-sheet panels, the shared screenshot, the saved
 * ResultDB record and its row in MineActivity. The second test answers wrongly until the fail
 * dialog shows. Pages are found through PracticeTest.question by their index.
 */
package com.torbelor.jiakao.ui.kemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torbelor.jiakao.Host;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.db.ResultDB;
import com.torbelor.jiakao.ui.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
	/**
	 * Maps answer numbers 1 to 4 onto option views, so callers index with answerNumber - 1.
	 */
	static final int[] OPTIONS = { R.id.textView_answer1, R.id.textView_answer2, R.id.textView_answer3, R.id.textView_answer4 };

	static KeExamActivity startExam(MainTabActivity main, int kemu) throws Exception {
		KeExamTipActivity tip = Robolectric.buildActivity(KeExamTipActivity.class,
				new Intent(main, KeExamTipActivity.class).putExtra("kemu", kemu)).setup().get();
		// The expected header depends only on kemu: 1 gives the first text and any other value
		// gives the fourth-subject text.
		assertEquals(kemu == 1 ? "科目一 | 小车" : "科目四 | 小车", ((TextView) tip.findViewById(R.id.textView_cartype)).getText().toString());
		tip.findViewById(R.id.button1).performClick();
		assertTrue(tip.isFinishing());
		// The exam is returned only once Host.until sees its question list non-empty, so callers
		// can read pages and counts at once.
		KeExamActivity exam = Host.next(tip);
		Host.until(() -> exam.questions.size() > 0);
		return exam;
	}

	/** Answers the question on page index, right or wrong, and waits for the next page. */
	static void answer(KeExamActivity exam, int index, boolean right) throws Exception {
		KeTestFragment page = PracticeTest.question(exam, index);
		// A wrong pick is 2 when the right answer is 1 and 1 otherwise. For example, answerNumber
		// 3 picks option 1, which is OPTIONS[0].
		int option = right ? page.bean.answerNumber : (page.bean.answerNumber == 1 ? 2 : 1);
		page.getView().findViewById(OPTIONS[option - 1]).performClick();
		// The wait also ends on examState 1, which the fail test reaches at its sixth wrong answer
		// instead of a page turn.
		Host.until(() -> exam.viewPager.getCurrentItem() == index + 1 || exam.examState == 1);
	}

	@Test
	public void aSubmittedExamIsScoredSavedAndListed() throws Exception {
		MainTabActivity main = Host.launch();
		KeExamActivity exam = startExam(main, 1);
		assertEquals(100, exam.questions.size());
		assertEquals("1/100", exam.totalText.getText().toString());
		Host.until(() -> "44:58".equals(((TextView) exam.findViewById(R.id.textView_time)).getText().toString()));

		// single choice and true/false only, so option 1 or 2 is always a wrong pick
		answer(exam, 0, true);
		answer(exam, 1, true);
		answer(exam, 2, false);
		assertEquals("错1", ((TextView) exam.findViewById(R.id.textView_error)).getText().toString());

		exam.findViewById(R.id.title_more).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// 97 is the 100 questions less the 3 answered.
		assertEquals("你还有97道题目没有做完，确定交卷吗？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle();

		assertTrue(exam.awardLayout.isShown());
		assertEquals("马路杀手", ((TextView) exam.findViewById(R.id.textView_jiangzhang)).getText().toString());
		// Two right answers give 2 points.
		assertTrue(((TextView) exam.findViewById(R.id.textView_name)).getText().toString().contains("得了2分"));

		exam.findViewById(R.id.button1).performClick();
		assertTrue(exam.resultLayout.isShown());
		// the answer sheet lies above the award page
		ViewGroup panels = (ViewGroup) exam.resultLayout.getParent();
		// A later child of the same parent is drawn above an earlier one.
		assertTrue(panels.indexOfChild(exam.resultLayout) > panels.indexOfChild(exam.awardLayout));
		String counts = ((TextView) exam.findViewById(R.id.textView_result)).getText().toString();
		assertEquals("答对2题 答错1题 未做97题", counts);
		GridView grid = exam.findViewById(R.id.gridView_result);
		// Cell 2 is the third question, the one answered wrongly; tapping it moves the pager there
		// and hides the sheet.
		grid.performItemClick(null, 2, 0);
		assertEquals(2, exam.viewPager.getCurrentItem());
		Host.until(() -> exam.resultLayout.getVisibility() == View.GONE);

		exam.findViewById(R.id.button2).performClick();
		// The started intent is a chooser whose EXTRA_INTENT carries the screenshot as
		// EXTRA_STREAM.
		Intent share = shadowOf(exam).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		Uri screenshot = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(new File(screenshot.getPath()).length() > 0);

		assertEquals(1, ResultDB.getAll().size());
		assertEquals(2, ResultDB.getAll().get(0).fen);
		MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
		ListView records = mine.findViewById(R.id.listView1);
		// Robolectric's populateItems lays out the list's rows so getChildAt(0) has a view to
		// read.
		shadowOf(records).populateItems();
		TextView fen = records.getChildAt(0).findViewById(R.id.textView_fen);
		assertEquals("科目一 2分 ", fen.getText().toString());
	}

	@Test
	public void tooManyWrongAnswersFailTheExam() throws Exception {
		MainTabActivity main = Host.launch();
		KeExamActivity exam = startExam(main, 4);
		assertEquals(50, exam.questions.size());
		int index = 0;
		// index advances on every pass, but wrong counts only real wrong picks. Six of them are
		// needed because five wrong answers are still allowed.
		for (int wrong = 0; wrong < 6; index++) {
			KeTestFragment page = PracticeTest.question(exam, index);
			if (page.bean.type == 2) {
				// Multiple-choice pages get OK with nothing chosen, which leaves them unanswered,
				// as PracticeTest shows. The pager is then moved by hand.
				page.getView().findViewById(R.id.button_ok).performClick();
				exam.viewPager.setCurrentItem(index + 1);
				Host.idle();
				continue;
			}
			answer(exam, index, false);
			wrong++;
		}
		assertEquals(1, exam.examState);
		AlertDialog fail = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("你已经做错超过5题，本次考试不及格，要努力喔!", shadowOf(fail).getMessage().toString());
		fail.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertTrue(exam.awardLayout.isShown());
	}
}
