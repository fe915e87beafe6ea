/*
 * A clickable overlay that shows either a loading panel, with a spinning LoadingBar and a message,
 * or a failure panel, with a message, and hides itself on success. init inflates
 * component_loading_controller, which must hold every id looked up later, and sends taps on the
 * failure panel to a LoadingReloadListener built with this controller. success hides the whole
 * view; reload shows it again with the loading panel; noData and fail switch to the failure panel
 * and stop the spinner.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;

public class LoadingCtroller extends LinearLayout {

	private LoadingBar mLoadingBar;
	
	private View mLoadingView;

	private View mLoadFailedView;

	private int mStyle = LoadingBar.LoadingStyle.STYLE_DEFAULT;

	public LoadingCtroller(Context context) {
		super(context);

		init();
	}

	public LoadingCtroller(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	private void init() {
		// Being clickable, the overlay consumes touches so they do not reach views beneath it.
		this.setClickable(true);

        // Inflated without a parent, so the root is added with this container's default layout
        // params.
        RelativeLayout layout =  (RelativeLayout) LinearLayout.inflate(getContext(), R.layout.component_loading_controller, null);
		this.addView(layout);
		
		mLoadingView = this.findViewById(R.id.loading_loading);
		mLoadFailedView = this.findViewById(R.id.loading_fail);

		mLoadFailedView.setOnClickListener(new LoadingReloadListener(this));

		mLoadingBar = (LoadingBar) this.findViewById(R.id.loadingbar);

		mLoadingBar.startLoading();
		mLoadingBar.setStyle(mStyle);

        TextView loadingText = (TextView) findViewById(R.id.loading_text);
        TextView failText = (TextView) findViewById(R.id.fail_text);
		if (mStyle == LoadingBar.LoadingStyle.STYLE_NONE) {
			loadingText.setTextColor(0xFF7E7E7E);
			failText.setTextColor(0xFF7E7E7E);
		}
		else {
			loadingText.setTextColor(0xFF7E7E7E);
			failText.setTextColor(0xFF7E7E7E);
		}
	}

	/**
	 * Acts only while visible; INVISIBLE keeps the space in the layout.
	 */
	public void success() {
		if (this.getVisibility() == View.VISIBLE) {
			mLoadingBar.stopAndClear();
			this.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Only the panels and spinner are reset; fail_text keeps whatever message it last had.
	 */
	public void reload() {
		this.setVisibility(View.VISIBLE);
		mLoadingView.setVisibility(View.VISIBLE);
		mLoadFailedView.setVisibility(View.INVISIBLE);
		mLoadingBar.startLoading();
	}

	/**
	 * Unlike the other failure methods, this overload does nothing once success has hidden the
	 * controller.
	 */
	public void noData() {
		if (this.getVisibility() == View.VISIBLE) {
			mLoadingView.setVisibility(View.INVISIBLE);
			mLoadFailedView.setVisibility(View.VISIBLE);
			mLoadingBar.stopAndClear();
            TextView view = (TextView) findViewById(R.id.fail_text);
            view.setText(R.string.text_no_data);
		}
	}
	
	/**
	 * Neither this overload nor fail makes the controller itself visible, so after success they
	 * change hidden panels until reload is called.
	 */
	public void noData(String errorMsg) {
		mLoadingView.setVisibility(View.INVISIBLE);
		mLoadFailedView.setVisibility(View.VISIBLE);

        TextView view = (TextView) findViewById(R.id.fail_text);
        view.setText(errorMsg);

		mLoadingBar.stopAndClear();
	}

	/**
	 * Keeps the current fail_text, which may still be text_no_data or an earlier error message.
	 */
	public void fail() {
		mLoadingView.setVisibility(View.INVISIBLE);
		mLoadFailedView.setVisibility(View.VISIBLE);

		mLoadingBar.stopAndClear();
	}
	
	public void fail(String errorMsg) {
		mLoadingView.setVisibility(View.INVISIBLE);
		mLoadFailedView.setVisibility(View.VISIBLE);
		TextView view = (TextView) findViewById(R.id.fail_text);
		view.setText(errorMsg);
		
		mLoadingBar.stopAndClear();
	}
	
	public void setLoadingMsg(String msg) {
        TextView view = (TextView) findViewById(R.id.loading_text);
        view.setText(msg);
	}
	
	public void setLoadingMsg(int resId) {
		TextView view = (TextView) findViewById(R.id.loading_text);
		view.setText(resId);
	}

	/**
	 * Stored for readers through getOnReloadListener; this class never calls onReload itself.
	 */
	ReloadListener mOnReloadListener;
	public ReloadListener getOnReloadListener() {
		return mOnReloadListener;
	}

	public void setOnReloadListener(ReloadListener mOnReloadListener) {
		this.mOnReloadListener = mOnReloadListener;
	}

	public static interface ReloadListener {
		public void onReload();
	}

}
