/*
 * Sends taps on KeluFragment2's second "more" view to clickMore2, through ButterKnife's debouncing
 * listener so rapid repeat taps are dropped.
 */
package com.torbelor.jiakao.ui.kelu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreTwoClickListener extends DebouncingOnClickListener {
	final KeluFragment2$$ViewBinder binder;
	final KeluFragment2 fragment;

	MoreTwoClickListener(KeluFragment2$$ViewBinder viewBinder, KeluFragment2 keluFragment2) {
		super();
		binder = viewBinder;
		fragment = keluFragment2;
	}

	@Override
	public void doClick(View view) {
		fragment.clickMore2(view);
	}
}
