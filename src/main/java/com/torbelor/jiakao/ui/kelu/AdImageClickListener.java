/*
 * Passes taps on the ad image to the fragment's clickImage, through ButterKnife's debouncing
 * listener so rapid repeat taps are dropped.
 */
package com.torbelor.jiakao.ui.kelu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdImageClickListener extends DebouncingOnClickListener {
	final AdFragment$$ViewBinder binder;
	final AdFragment fragment;

	AdImageClickListener(AdFragment$$ViewBinder viewBinder, AdFragment adFragment) {
		super();
		binder = viewBinder;
		fragment = adFragment;
	}

	@Override
	public void doClick(View view) {
		fragment.clickImage(view);
	}
}
