/*
 * Retries loading after the loading view's reload is triggered: it resets the loading view, then
 * requests offset 0 as a refresh does.
 */
package com.torbelor.jiakao.ui.mo;

import com.torbelor.jiakao.ui.component.LoadingCtroller;

class MoReloadListener implements LoadingCtroller.ReloadListener {
	final MoFragment fragment;

	MoReloadListener(MoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReload() {
		fragment.loadingView.reload();
		fragment.loadPage(0);
	}
}
