/*
 * Keeps MoActivity's tab bar on the page the pager shows after a swipe; scroll progress and scroll
 * state changes are ignored.
 */
package com.torbelor.jiakao.ui.mo;

import android.support.v4.view.ViewPager;

class MoPageChangeListener implements ViewPager.OnPageChangeListener {
	final MoActivity activity;

	MoPageChangeListener(MoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int page) {
		// Pairs with MoTabSelectListener, which moves the pager from the tab side.
		activity.tabBar.setSelected(page, false);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
