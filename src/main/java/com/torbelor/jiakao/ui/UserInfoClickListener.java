package com.torbelor.jiakao.ui;

import android.view.View;

/**
 * A signed-in user's header: asks for the car type.
 */
class UserInfoClickListener implements View.OnClickListener {
	final MainActivity activity;

	UserInfoClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showCarTypeDialog();
	}
}
