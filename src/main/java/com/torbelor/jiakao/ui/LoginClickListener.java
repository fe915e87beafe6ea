package com.torbelor.jiakao.ui;

import android.view.View;

/**
 * A signed-out header: signs in to the community.
 */
class LoginClickListener implements View.OnClickListener {
	final MainActivity activity;

	LoginClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loginCommunity();
	}
}
