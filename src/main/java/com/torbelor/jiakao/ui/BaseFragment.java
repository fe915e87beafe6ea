/*
 * Base for the app's fragments: empty hooks for visibility, data changes, tasks, key presses,
 * loading and refresh that subclasses override as needed, plus a mode value, one tracked loading
 * dialog and click wiring that works on rootView. Each instance is registered with the event bus
 * from onCreate to onDestroy, and page analytics are reported under the concrete class's simple
 * name between onResume and onPause. FragmentHandler routes messages back to dispatchMessage while
 * holding the fragment weakly.
 */
package com.torbelor.jiakao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.BusProvider;
import com.torbelor.jiakao.base.WeakReferenceHandler;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.component.LoadingDialog;
import com.torbelor.jiakao.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment{
	/**
	 * Set in onActivityCreated, so it is null before then; applyStatusBarPadding reads it.
	 */
	public Context activity;
	/**
	 * Subclasses must set this to their inflated view; setTextById and bindClickById do nothing
	 * while it is null.
	 */
	public View rootView;
	int position;
	String title;
	public static class Modes {
		public static final int MODE_0 = 0;
		public static final int MODE_1 = 1;
		public static final int MODE_2 = 2;
		public static final int MODE_3 = 3;
	}

	/**
	 * New fragments start in MODE_0 until setMode is called.
	 */
	private int mode = Modes.MODE_0;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
	}

	public void onVisible() {};
	public void onInvisible() {};
	public void onDataChanged(int kind, String info) {};
	public void onChildAttached(BaseFragment fragment) {};
	public BaseFragment self() {
		return this;
	};
	public void onTaskReceived(Task msg) {};
	public boolean onKeyPressed(int keyCode, KeyEvent event) {
		return true;
	}
	public void onLoad() {};
	public void onRefresh() {};
	
	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
	

	/**
	 * dispatch message to different fragment of an activity
	 */
	protected void dispatchMessage(BaseFragment act, Message msg) {};
	
	
	
	protected void handleTask(Task task) {};

	protected LoadingDialog loadingDialog;

	/**
	 * Closes any current dialog first so only one is tracked.
	 */
	public void showLoading() {
		dismissLoading();
		loadingDialog = new LoadingDialog(getActivity());
		loadingDialog.setMessage(R.string.request_data);
	}

	public void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}



	protected void setTextById(int resId, String text) {
		if (rootView != null) {
			TextView tv = (TextView) rootView.findViewById(resId);
			tv.setText(text);
		}
	}



	@Override
	public void onResume() {
		super.onResume();
		// The simple class name makes each subclass report as its own page.
		MobclickAgent.onPageStart(getClass().getSimpleName());
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BusProvider.getInstance().register(this);
	}

	@Override
	public void onDestroy() {
		// Matches the registration in onCreate so the bus no longer delivers to this fragment.
		BusProvider.getInstance().unregister(this);
		super.onDestroy();
	}
	

	public void openActivity(Class<?> pClass) {
		if(pClass!=null) {
			startActivity(new Intent(getActivity(), pClass));
		}
	}
	public static class FragmentHandler<T> extends WeakReferenceHandler<T> {

		public FragmentHandler(T ref) {
			super(ref);
		}

		@Override
		protected void handleMessage(T ref, Message msg) {
			// The cast requires T to be a BaseFragment.
			BaseFragment ct = (BaseFragment) ref;

			ct.dispatchMessage(ct, msg);
		}
	}
	/**
	 * The id must exist under rootView, because the lookup result is used without a null check.
	 */
	public void bindClickById(int id) {
		if (rootView != null) {
			rootView.findViewById(id).setOnClickListener(new FragmentClickListener(this));
		}
	}
	public void onMyClick(View v) {
	}

	/**
	 * Unlike the activity version this only pads, leaving window flags to the host activity; it
	 * reads activity, so call it after onActivityCreated.
	 */
	protected void applyStatusBarPadding(View statusBar) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (statusBar != null) {
				statusBar.setPadding(0, AppUtils.getStatusBarHeight(activity), 0, 0);
			}
		}
	}
}
