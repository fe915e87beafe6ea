package com.torbelor.jiakao.ui;

import android.view.View;

import uk.co.senab.photoview.c_2;

class PhotoTapListener implements c_2.d{
	final ImageFragment fragment;
	
	PhotoTapListener(ImageFragment f){
		fragment = f;
	}

	/**
	 * Closes the hosting activity whenever this callback fires.
	 */
	@Override
	public void a(View arg0, float arg1, float arg2) {
		fragment.getActivity().finish();
	}

}
