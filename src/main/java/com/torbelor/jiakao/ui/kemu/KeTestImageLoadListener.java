/*
 * Once the image loader has decoded a question picture, passes its pixel size to the fragment's
 * imageView and asks for a new layout.
 */
package com.torbelor.jiakao.ui.kemu;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/**
 * Sizes a question's picture to its own proportions once it has loaded.
 */
class KeTestImageLoadListener extends SimpleImageLoadingListener {
    final KeTestFragment fragment;

    KeTestImageLoadListener(KeTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A failed or empty load leaves the view's size as it was.
        if (loadedImage != null) {
            fragment.imageView.setImageWidth(loadedImage.getWidth());
            fragment.imageView.setImageHeight(loadedImage.getHeight());
            // The new width and height only take effect on the next measure, which this triggers.
            fragment.imageView.requestLayout();
        }
    }
}
