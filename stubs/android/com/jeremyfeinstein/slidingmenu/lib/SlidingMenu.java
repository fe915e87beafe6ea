/*
 * Replacement for SlidingMenu, which cannot be had here: a menu layer beside the activity's
 * content. Attached to an activity it holds the content above and the menu behind; showMenu slides
 * the content aside by the menu's width (the screen less the behind offset) and shows the menu,
 * showContent slides it back. Only what the app calls.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_CONTENT = 1;

	private final FrameLayout behind;
	private View above;
	private int behindOffset;
	private boolean menuShowing;

	public SlidingMenu(Activity activity) {
		super(activity);
		behind = new FrameLayout(activity);
		behind.setVisibility(View.GONE);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMode(int mode) {
	}

	public void setTouchModeAbove(int mode) {
	}

	public void setShadowWidth(int width) {
	}

	public void setFadeDegree(float degree) {
	}

	public void setBehindOffset(int offset) {
		behindOffset = offset;
		behind.setPadding(0, 0, offset, 0);
	}

	/** Moves the activity's content into this layer, above the menu. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		above = content.getChildAt(0);
		content.removeView(above);
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutRes) {
		behind.removeAllViews();
		View.inflate(getContext(), layoutRes, behind);
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		menuShowing = true;
		behind.setVisibility(View.VISIBLE);
		above.setTranslationX(getWidth() - behindOffset);
	}

	public void showContent(boolean animate) {
		menuShowing = false;
		behind.setVisibility(View.GONE);
		above.setTranslationX(0);
	}
}
