/*
 * Image-loading listener for list images. When a load completes it sets CENTER_CROP on the target
 * view, and only when a bitmap arrived does it fade the view in over 500 ms.
 */
package com.torbelor.jiakao.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

class FadeInImageListener extends SimpleImageLoadingListener {

    private final PLABaseAdapter adapter;

    FadeInImageListener(PLABaseAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The view passed in has to be an ImageView; any other view type makes this cast throw
        // ClassCastException.
        ImageView imageView = (ImageView)view;
        if(loadedImage!=null){
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FadeInBitmapDisplayer.animate(imageView,500);
        }else{
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

    }
}
