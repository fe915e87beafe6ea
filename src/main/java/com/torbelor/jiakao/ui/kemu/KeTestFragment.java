/*
 * Shows a single question page. newInstance packs a DataBean, its position and the subject into
 * arguments, and onActivityCreated reads them back and calls bindData to draw the text, media,
 * options and any stored result. Option taps go through chooseOption: types 0 and 1 are judged at
 * once, while type 2 toggles choices in youChoiceCode until the OK button checks them. showResult
 * stores the outcome in bean.result and redraws, and half a second later a handler message passes
 * the position and outcome to the hosting KeExamActivity or KeTestActivity. Image and video assets
 * are copied into a cache folder the first time they are needed.
 */
package com.torbelor.jiakao.ui.kemu;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.component.ScaleImageView;
import com.torbelor.jiakao.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;

public class KeTestFragment extends BaseFragment implements View.OnClickListener, TaskListener {
	private FragmentHandler<KeTestFragment> handler;
	private TextView requestText, typeText;
	private Button okButton;
	private TextView answer1Text, answer2Text, answer3Text, answer4Text;
	/**
	 * Slot i holds option i+1, matching youChoiceNumber, answerNumber and youChoiceCode[i].
	 */
	private TextView[] answerTexts;
	ScaleImageView imageView;
	VideoView videoView;

	private ViewGroup adContainer;
	
	/**
	 * index is the zero-based pager position; onActivityCreated reads all three values back.
	 */
	public static KeTestFragment newInstance(DataBean data, int index, int kemuType) {
		KeTestFragment fragment = new KeTestFragment();
		Bundle args = new Bundle();
		args.putSerializable("data", data);
		args.putInt("index", index);
		args.putInt("kemu", kemuType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.ke1test_fragment, container, false);
		rootView = root;
		requestText = (TextView) root.findViewById(R.id.textView_request);
		typeText = (TextView) root.findViewById(R.id.textView_type);
		answer1Text = (TextView) root.findViewById(R.id.textView_answer1);
		answer2Text = (TextView) root.findViewById(R.id.textView_answer2);
		answer3Text = (TextView) root.findViewById(R.id.textView_answer3);
		answer4Text = (TextView) root.findViewById(R.id.textView_answer4);
		okButton = (Button) root.findViewById(R.id.button_ok);
		imageView = (ScaleImageView) root.findViewById(R.id.imageView_request);
		videoView = (VideoView) rootView.findViewById(R.id.videoView1);
		
		answerTexts = new TextView[] { answer1Text, answer2Text, answer3Text, answer4Text };
		for(TextView textView : answerTexts){
			textView.setOnClickListener(this);
		}
		okButton.setOnClickListener(this);

		adContainer = (ViewGroup) root.findViewById(R.id.bannerContainer);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new FragmentHandler<KeTestFragment>(this);
		// index and kemuType must be set before bindData, which uses them for numbering and for
		// the k1 or k4 paths.
		index = getArguments().getInt("index");
		kemuType = getArguments().getInt("kemu", 1);
		Serializable object = getArguments().getSerializable("data");
		// Without a DataBean argument nothing is drawn and bean stays null.
		if (object != null && object instanceof DataBean) {
			bean = (DataBean) object;
			bindData();
		}
	}

	DataBean bean;
	private int index;
	private int kemuType;

	private void bindData() {
		requestText.setText((index + 1) + "、" + bean.request);
		// media 1 shows the image view and media 2 the video view.
		if(bean.media == 1){
			imageView.setVisibility(View.VISIBLE);
			
			// The cache name is the asset name minus its last four characters; for example,
			// abc.jpg is cached as abc.
			File cacheFile = new File(Constant.getCacheRootPath() + (kemuType == 1 ? "/k1/" : "/k4/") + bean.mediaName.substring(0, bean.mediaName.length() - 4));
			// The copy happens only on first use; later binds reuse the cached file.
			if(cacheFile.exists() == false){
				try {
					File dir = new File(cacheFile.getParent());
					dir.mkdir();
					InputStream inputStream = activity.getAssets().open((kemuType == 1 ? "k1/" : "k4/") + bean.mediaName);
					int length = inputStream.available();
					byte[] buffer = new byte[length];
					inputStream.read(buffer);
					inputStream.close();

					FileOutputStream fos = new FileOutputStream(cacheFile);
					fos.write(buffer);
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			String uriString = Uri.fromFile(cacheFile).toString();

			ImageLoader.getInstance().displayImage(uriString, imageView, new KeTestImageLoadListener(this));
			imageView.setOnClickListener(new KeTestPictureClickListener(this, uriString));
		}
		
		// A redraw, such as a multiple-choice toggle, leaves the playing video alone.
		if(bean.media == 2 && videoView.getVisibility() != View.VISIBLE){
			// Drops the first eight and the last four characters of the asset name; a 20-character
			// name keeps characters 8 to 15.
			String videoName = bean.mediaName.substring(8, bean.mediaName.length() - 4);
			File cacheFile = new File(Constant.getCacheRootPath() + (kemuType == 1 ? "/k1/video/" : "/k4/video/") + videoName);
			if(cacheFile.exists() == false){
				try {
					File dir = new File(cacheFile.getParent());
					dir.mkdirs();
					// Read from assets as the video name plus .mp4, but cached without an
					// extension.
					InputStream inputStream = activity.getAssets().open((kemuType == 1 ? "k1/video/" : "k4/video/") + videoName + ".mp4");
					int length = inputStream.available();
					byte[] buffer = new byte[length];
					inputStream.read(buffer);
					inputStream.close();

					FileOutputStream fos = new FileOutputStream(cacheFile);
					fos.write(buffer);
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			String uriString = Uri.fromFile(cacheFile).toString();
			
			// Setting the view visible is what the check above looks for on later binds.
			videoView.setVisibility(View.VISIBLE);
			videoView.setVideoURI(Uri.parse(uriString));
			videoView.start();
			videoView.requestFocus();
			videoView.setOnCompletionListener(new KeTestVideoCompletionListener(this));
		}

		// 只有两个选项的题目
		if (bean.type == 1) {
			answer1Text.setText("(A) " + bean.answer1);
			answer2Text.setText("(B) " + bean.answer2);
			answer3Text.setVisibility(View.GONE);
			answer4Text.setVisibility(View.GONE);
		} else {
			// Type 2 shows its type label, and shows the OK button only while result is 0.
			if(bean.type == 2){
				typeText.setVisibility(View.VISIBLE);
				if(bean.result != 0){
					okButton.setVisibility(View.GONE);
				} else {
					okButton.setVisibility(View.VISIBLE);
				}
			}
			answer1Text.setText("(A) " + bean.answer1);
			answer2Text.setText("(B) " + bean.answer2);
			answer3Text.setText("(C) " + bean.answer3);
			answer4Text.setText("(D) " + bean.answer4);
		}

		// result 0 means unanswered; 1 or -1 shows the right or wrong banner and recolours the
		// options.
		if (bean.result != 0) {
			// ================================================================================
			// 添加结果
			// ================================================================================
			if (bean.result == 1) {
				TextView textView = (TextView) rootView.findViewById(R.id.textView_answer_right);
				textView.setVisibility(View.VISIBLE);
				textView.setOnClickListener(new KeTestAnswerHintListener(this));
			} else {
				TextView textView = (TextView) rootView.findViewById(R.id.textView_answer_error);
				textView.setVisibility(View.VISIBLE);
				textView.setText("答错了！" + activity.getString(R.string.nextline) + bean.desc);
			}

			// ================================================================================
			// 正答颜色
			// ================================================================================
			if (bean.type < 2) {
				int rightColor = bean.result == 1 ? activity.getResources().getColor(R.color.green) : activity.getResources().getColor(R.color.red);
				for (int i = 0; i < 4; i++) {
					if (bean.youChoiceNumber == i + 1) {
						answerTexts[i].setTextColor(rightColor);
					} else {
						if (bean.result == -1 && bean.answerNumber == i + 1) {
							answerTexts[i].setTextColor(activity.getResources().getColor(R.color.green));
						}
					}
				}
			}
		}
		
		// Runs on every bind, answered or not, so type 2 toggles show their colour at once.
		if(bean.type == 2){
			colorOptions();
		}
	}

	/**
	 * While unanswered or after a right answer, chosen options are green and the others black.
	 * After a wrong answer, each chosen letter is green if it is in answerCode and red if not, and
	 * unchosen correct letters also turn green. Unchosen wrong letters keep their earlier colour.
	 * Example: answerCode AC with A and B chosen gives A green, B red, C green, D unchanged.
	 */
	private void colorOptions() {
		int defColor = activity.getResources().getColor(R.color.black);
		int rightColor = activity.getResources().getColor(R.color.green);
		int errorColor = activity.getResources().getColor(R.color.red);
		
		String letters[] = {"A", "B", "C", "D"};
		for (int i = 0; i < 4; i++) {
			if(bean.result == -1){
				if(bean.youChoiceCode[i] == 1){
					if(bean.answerCode.contains(letters[i])){
						answerTexts[i].setTextColor(rightColor);
					} else {
						answerTexts[i].setTextColor(errorColor);
					}
				} else {
					if(bean.answerCode.contains(letters[i])){
						answerTexts[i].setTextColor(rightColor);
					}
				}
			} else {
				if(bean.youChoiceCode[i] == 1){
					answerTexts[i].setTextColor(rightColor);
				} else {
					answerTexts[i].setTextColor(defColor);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.textView_answer1){
			chooseOption(1);
		}
		if(v.getId() == R.id.textView_answer2){
			chooseOption(2);
		}
		if(v.getId() == R.id.textView_answer3){
			chooseOption(3);
		}
		if(v.getId() == R.id.textView_answer4){
			chooseOption(4);
		}
		
		if(v.getId() == R.id.button_ok){
			boolean hasChoice = false;
			for(int i = 0; i < 4; i++){
				if(bean.youChoiceCode[i] == 1){
					hasChoice = true;
					break;
				}
			}
			// With nothing chosen only a toast appears and no result is recorded.
			if(hasChoice == false){
				AppUtils.showShortToast(activity, "请选择你的答案");
				return;
			}
			String letters[] = {"A", "B", "C", "D"};
			// Starts at the number of answer letters, and each chosen correct letter subtracts
			// one. A chosen wrong letter sets -1 and stops the loop. With answerCode "AC": A+C
			// gives 0 (right), A alone gives 1 (wrong), A+C+D stops at D with -1 (wrong).
			int tmp = bean.answerCode.length();
			for (int i = 0; i < 4; i++) {
				if(bean.youChoiceCode[i] == 1){
					if(bean.answerCode.contains(letters[i])){
						tmp--;
					} else {
						tmp = -1;
						break;
					}
				}
			}
			showResult(tmp == 0);
		}
	}

	/**
	 * 做题，选择某个选项。
	 * 
	 * @param choiceNumber
	 */
	private void chooseOption(int choiceNumber) {
		// Taps after a result is set are ignored, so an answer cannot be changed.
		if(bean.result == 0){
			if(bean.type == 0 || bean.type == 1){
				bean.youChoiceNumber = choiceNumber;
				showResult(bean.answerNumber == choiceNumber);
			} else {
				// Type 2 flips the choice between 0 and 1 and only redraws; judging waits for the
				// OK button.
				if(bean.youChoiceCode[choiceNumber - 1] == 0){
					bean.youChoiceCode[choiceNumber - 1] = 1;
				} else {
					bean.youChoiceCode[choiceNumber - 1] = 0;
				}
				bindData();
			}
		}
	}

	/**
	 * The 500 ms delay lets the coloured result show before the host moves the pager; arg1 is 1
	 * for right and 0 for wrong.
	 */
	private void showResult(boolean right) {
		bean.result = right ? 1 : -1;
		bindData();
		Message msg = new Message();
		msg.what = 0;
		msg.arg1 = right ? 1 : 0;
		handler.sendMessageDelayed(msg, 500);
	}

	@Override
	public void onTaskResult(Task task) {
		// Passes the task to the handler as message 1, so dispatchMessage deals with it on the
		// handler's thread.
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}

	@Override
	protected void dispatchMessage(BaseFragment fragment, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				if(task.isSuccess){
					
				}
			}
		}
		// Message 0 comes from showResult. The host is matched by type, and any other host
		// receives nothing.
		if(msg.what == 0){
			// If the fragment is detached by now, getActivity returns null, neither type check
			// matches and the answer is dropped.
			FragmentActivity activity = getActivity();
			if(activity instanceof KeExamActivity){
				((KeExamActivity)activity).answerQuestion(index, msg.arg1 == 1);
			}
			if(activity instanceof KeTestActivity){
				((KeTestActivity)activity).recordAnswer(index, msg.arg1 == 1);
			}
		}
	}
}
