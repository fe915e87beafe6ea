/*
 * Forwards every click it receives to the fragment's onMyClick, so one instance can serve all of a
 * fragment's views.
 */
package com.torbelor.jiakao.ui;

import android.view.View;

class FragmentClickListener implements View.OnClickListener {
	final BaseFragment fragment;
	
	FragmentClickListener(BaseFragment f){
		fragment = f;
	}
	
	@Override
	public void onClick(View v) {
		fragment.onMyClick(v);
	}

}
