/*
 * Updates an ImageFragment's views as the image loader reports results. A loaded bitmap hides the
 * loading and default-image views and fades the image in over 500 ms. A null bitmap or a failed
 * load shows an error message in the loading view instead.
 */
package com.torbelor.jiakao.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

class FragmentImageLoadingListener extends SimpleImageLoadingListener{
	final ImageFragment fragment;
	
	FragmentImageLoadingListener(ImageFragment f){
		fragment = f;
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		ImageView imageView = (ImageView) view;
		if(loadedImage != null){
			fragment.loadingView.setVisibility(View.INVISIBLE);
			fragment.defaultImage.setVisibility(View.GONE);
			FadeInBitmapDisplayer.animate(imageView, 500);
		}else{
			fragment.loadingView.noData("加载图片出错.");
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		fragment.loadingView.noData("加载图片出错");
	}

}
