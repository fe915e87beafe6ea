package com.torbelor.jiakao.ui.kelu;

import android.support.v4.view.ViewPager;

/**
 * Holds the ad pager's auto-advance while the user drags it.
 */
class KeluFragment2PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final KeluFragment2 fragment;

	KeluFragment2PageChangeListener(KeluFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		fragment.pagerLocked = state == ViewPager.SCROLL_STATE_DRAGGING;
	}
}
