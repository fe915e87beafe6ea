/*
 * Closes the hosting activity when the photo is tapped, so a single tap on any image page leaves
 * the image browser.
 */
package com.torbelor.jiakao.ui;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener{
	final ImageFragment fragment;
	
	PhotoTapListener(ImageFragment f){
		fragment = f;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		fragment.getActivity().finish();
	}

}
