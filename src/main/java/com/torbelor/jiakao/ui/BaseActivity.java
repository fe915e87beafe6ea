/*
 * Shared base for the app's screens. Each screen is fixed to portrait with no window title, screen
 * metrics are recorded once into Config, and every instance is registered with the event bus
 * between onCreate and onDestroy. Subclasses supply handleTask, dispatchMessage and onMyClick:
 * onTaskResult forwards finished tasks to handleTask, and messages posted through ActivityHandler
 * come back to dispatchMessage while the activity is held only weakly. Title-bar helpers find the
 * standard back and more views and route their clicks through ClickDispatcher to onMyClick. At
 * most one loading dialog is tracked at a time, and analytics sessions follow onResume and
 * onPause.
 */
package com.torbelor.jiakao.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.BusProvider;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.base.WeakReferenceHandler;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.component.LoadingDialog;
import com.torbelor.jiakao.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * @description 所有Activity共同的抽象类
 */
public abstract class BaseActivity extends FragmentActivity implements TaskListener {
	
	public ImageLoader imageLoader = ImageLoader.getInstance();
	
	public Context context;
	protected LoadingDialog loadingDialog;
	protected TextView titleMore;
	protected View titleBackLayout;
	protected View titleBack;
	
	
	protected boolean enableFlag = true;
	
	/**
	 * dispatch message to different fragment of an activity
	 */
	protected abstract void dispatchMessage(BaseActivity act, Message msg);
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first, and the requestWindowFeature call below must come before any
		// setContentView, which is why subclasses set their layout only after this method returns.
		super.onCreate(savedInstanceState);
		//init title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//init orientation
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//init screen size
		initScreenSize();
		// Holds the activity itself as a Context, which subclasses pass to analytics events and
		// toasts.
		context = this;
		
		//register a listener to receive broadcast data from other component
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration in onCreate so the bus stops holding and delivering to a
		// destroyed activity.
		BusProvider.getInstance().unregister(this);
	}
	
	/**
	 * Looks up the shared title-bar views by id and routes back and more clicks to onMyClick. An
	 * empty more string hides the text button but keeps its space because INVISIBLE is used; more
	 * must not be null since its length is read.
	 */
	protected void initTitle(String title, String more) {
		titleBackLayout=findViewById(R.id.title_back_layout);
		titleBack=findViewById(R.id.title_back);
		titleMore=(TextView)findViewById(R.id.title_more);
		
		titleMore.setText(more);
		if(more.length()==0)
			titleMore.setVisibility(View.INVISIBLE);
			
		((TextView) findViewById(R.id.title_text)).setText(title);
		
		bindClick(titleBack);
		bindClick(titleMore);
	}	
	
	/**
	 * Same title setup, but the more view is an ImageView; resIcon 0 means no icon and hides it
	 * while keeping its space.
	 */
	protected void initTitleWithIcon(String title, int resIcon) {
		titleBackLayout=findViewById(R.id.title_back_layout);
		titleBack=findViewById(R.id.title_back);
		ImageView ivMore = (ImageView) findViewById(R.id.title_more);
		if (resIcon == 0) {
			ivMore.setVisibility(View.INVISIBLE);
		} else {
			ivMore.setImageResource(resIcon);
		}

		((TextView) findViewById(R.id.title_text)).setText(title);
		bindClick(titleBack);
		bindClick(ivMore);
	}
	/**
	 * Two-icon variant, where a 0 resource uses GONE so the hidden icon takes no room. Hidden
	 * views are still bound, so their clicks reach onMyClick if they are shown later.
	 */
	protected void initTitleWithIcons(String title, int resIcon, int resIcon2) {
		titleBackLayout=findViewById(R.id.title_back_layout);
		titleBack=findViewById(R.id.title_back);
		ImageView ivMore = (ImageView) findViewById(R.id.title_more);
		if (resIcon == 0) {
			ivMore.setVisibility(View.GONE);
		} else {
			ivMore.setImageResource(resIcon);
		}
		ImageView ivMore2 = (ImageView) findViewById(R.id.title_more_2);
		if (resIcon2 == 0) {
			ivMore2.setVisibility(View.GONE);
		} else {
			ivMore2.setImageResource(resIcon2);
		}
		
		((TextView) findViewById(R.id.title_text)).setText(title);
		bindClick(titleBack);
		bindClick(ivMore);
		bindClick(ivMore2);
	}
	
	/**
	 * resId must name a TextView in the current content view; a missing id gives null and setText
	 * throws.
	 */
	protected void setTextById(int resId, String text) {
		TextView tv = (TextView) findViewById(resId);
		tv.setText(text);
	}

	protected abstract void handleTask(Task task);
	
	/**
	 * Closes any current dialog first so only one is tracked, then creates a new one with the
	 * standard request-data message.
	 */
	public void showLoading() {
		dismissLoading();
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage(R.string.request_data);
	}
	
	public void showLoading(String msg) {
		dismissLoading();
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage(msg);
	}
	/**
	 * Builds on showLoading(msg), so loadingDialog is non-null when setBackCancelable is called.
	 */
	public void showLoading(String msg, boolean cancelable) {
		showLoading(msg);
		loadingDialog.setBackCancelable(cancelable);
	}
	
	public void dismissLoading() {
		// Resetting to null makes isLoading report false and makes repeated calls do nothing.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
	
	public boolean isLoading() {
		return loadingDialog != null;
	}
	
	/**
	 * Fills the Config screen fields only while EXACT_SCREEN_HEIGHT is still 0, so the first
	 * activity created measures and later ones reuse the values. For example, density 2.0 on a
	 * 1080 by 1920 pixel display sets DENSITY 2.0, EXACT_SCREEN_HEIGHT 1920 and EXACT_SCREEN_WIDTH
	 * 1080.
	 */
	protected void initScreenSize() {
		if (Config.EXACT_SCREEN_HEIGHT == 0) {
			DisplayMetrics metric = new DisplayMetrics();  
			getWindowManager().getDefaultDisplay().getMetrics(metric); 
			Config.DENSITY = metric.density;
			Config.EXACT_SCREEN_HEIGHT = metric.heightPixels;
			Config.EXACT_SCREEN_WIDTH = metric.widthPixels;
		}
	}


	/**
	 * Forwards straight to the subclass; the about screen, for one, reposts the task through its
	 * handler before acting on it.
	 */
	@Override
	public void onTaskResult(Task task) {
		handleTask(task);	
	}
	

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired: onResume here, onPause below.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

	
	@Override
	public void finish() {
		
		super.finish();		
	}
	

	/**
	 * Each bound view gets its own ClickDispatcher; a null view, such as a title view the layout
	 * lacks, is skipped.
	 */
	protected void bindClick(View v) {
		if (v != null) {
			v.setOnClickListener(new ClickDispatcher());
		}
	}

	/**
	 * Checks the id first so a layout without that view is skipped instead of throwing.
	 */
	protected void bindClickById(int id) {
		if (findViewById(id) != null) {
			ClickDispatcher listener = new ClickDispatcher();
			findViewById(id).setOnClickListener(listener);
		}
	}

	protected abstract void onMyClick(View v);
	
	/**
	 * Inner class so it can reach the enclosing activity's onMyClick, which then switches on the
	 * view id.
	 */
	private class ClickDispatcher implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			onMyClick(v);			
		}
		
	}
	
	/**
	 * The cast in handleMessage requires T to be a BaseActivity, and dispatchMessage receives the
	 * activity as both target and argument.
	 */
	public static class ActivityHandler<T> extends WeakReferenceHandler<T> {

		public ActivityHandler(T ref) {
			super(ref);
		}
		
		@Override
		protected void handleMessage(T ref, Message msg) {
			BaseActivity ct = (BaseActivity) ref;
			
			ct.dispatchMessage(ct, msg);
		}
	}
	
	/**
	 * A null class is ignored, so no intent is started.
	 */
	public void openActivity(Class<?> pClass) {
		if(pClass!=null) {
			startActivity(new Intent(this, pClass));
		}
	}
	
	/**
	 * Fades an image in over 500 ms only the first time a given URI finishes loading in this
	 * process. The synchronized static list is shared by all instances, so later loads of the same
	 * URI show without animation; entries are only ever added.
	 */
	static class FadeInImageListener extends SimpleImageLoadingListener {

		static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUrls.add(imageUri);
				}
			}
		}
	}
	/**
	 * From KitKat on, makes the status bar translucent so the window draws under it, then pads the
	 * given view's top by the status-bar height so its contents stay below the bar.
	 */
	protected void applyStatusBarPadding(View statusBar) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			if (statusBar != null) {
				statusBar.setPadding(0, AppUtils.getStatusBarHeight(this.getBaseContext()), 0, 0);
			}
        }
	}
}
