/*
 * Runs KeluFragment's tab bar finishAdd once, after the first layout pass, using the exact screen
 * width.
 */
package com.torbelor.jiakao.ui.kelu;

import android.view.ViewTreeObserver;

import com.torbelor.jiakao.base.Config;

class KeluFragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final KeluFragment fragment;

	KeluFragmentLayoutListener(KeluFragment keluFragment) {
		fragment = keluFragment;
	}

	@Override
	public void onGlobalLayout() {
		fragment.tabBar.finishAdd(Config.EXACT_SCREEN_WIDTH, 0, true);
		// Removing itself makes finishAdd run only once, and not again on every later layout pass.
		fragment.tabBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
