/*
 * Shows one image, given as a local file path or a URI, in a zoomable PhotoView, with a plain
 * image view for a cached copy. Paths starting with "/" are decoded from disk and scaled to the
 * screen width stored in Config. Other sources first show any disk-cached copy in defaultImage,
 * then load into photoView through the shared ImageLoader with disk but not memory caching,
 * reporting to FragmentImageLoadingListener. setImageSource swaps the source once the views exist,
 * and onDestroy clears the photo.
 */
package com.torbelor.jiakao.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.ui.component.LoadingCtroller;
import com.torbelor.jiakao.util.ImageResizer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

/**
 * Lint's fragment-constructor check is suppressed because the source is passed in through the
 * constructor.
 */
@SuppressLint("ValidFragment")
public class ImageFragment extends BaseFragment{
	public PhotoView photoView;
   ImageView defaultImage;
	LoadingCtroller loadingView;
	private String imageSource;
	
	private DisplayImageOptions displayOptions = null;
	

	 SimpleImageLoadingListener loadingListener = new FragmentImageLoadingListener(this);

	public ImageFragment(String source) {
		super();
		imageSource = source;
		
		// Caches to disk but not memory; the disk cache is where showCachedImage finds earlier
		// copies.
		displayOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(false)
		.cacheOnDisc(true)
		.build();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_image, null, true);
		 defaultImage = (ImageView)v.findViewById(R.id.default_image);
		photoView = (PhotoView) v.findViewById(R.id.fragment_image);
		loadingView = (LoadingCtroller) v.findViewById(R.id.loading);
		
		photoView.setOnPhotoTapListener(new PhotoTapListener(this));
		
		// A null or empty source loads nothing and leaves the views blank.
		if(imageSource!=null) {
			if(imageSource.length()>0) {
			if(imageSource.startsWith("/")) {
				Bitmap bitmap = ImageResizer.decodeScaledFileToWidth(imageSource, Config.EXACT_SCREEN_WIDTH);
				photoView.setImageBitmap(bitmap);
			} else {
				//显示缩略图缓存
				if (!showCachedImage(imageSource, 1)) {
					if (!showCachedImage(imageSource, 2)) {
						if (!showCachedImage(imageSource, 3)) {
						}
					}
				}
				// Runs whether or not a cached copy was shown, so the cached copy stays in
				// defaultImage while the full load goes into photoView.
				ImageLoader.getInstance().displayImage(imageSource, photoView, displayOptions, loadingListener);
			}
			}
		}
		
		return v;

	}

	/**
	 * Looks up imageSource in the loader's disk cache; when a file exists it is displayed in
	 * defaultImage and true is returned.
	 */
	private boolean showCachedImage(String imgsource, int type) {
		boolean exists = false;
		String imagePath = imageSource;
		File f = ImageLoader.getInstance().getDiscCache().get(imagePath);
		if (f.isFile()) {
			exists = true;
			ImageLoader.getInstance().displayImage(imagePath,defaultImage);
		}
		return exists;
	}

	/**
	 * Only stores the source until photoView exists. Here a null decoded bitmap keeps the previous
	 * image, and remote loads use the loader's default options instead of displayOptions.
	 */
	public void setImageSource(String imgsource) {
		imageSource = imgsource;
		if(photoView!=null && imageSource!=null) {
		if(imageSource.length()>0) {
		if(imageSource.startsWith("/")) {
			Bitmap bitmap = ImageResizer.decodeScaledFileToWidth(imageSource, Config.EXACT_SCREEN_WIDTH);
			
			if(bitmap!=null)
				photoView.setImageBitmap(bitmap);
		} else {
			ImageLoader.getInstance().displayImage(imageSource, photoView, loadingListener);
		}
		}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the drawable drops the photo's reference to its bitmap once the fragment is
		// destroyed.
		photoView.setImageDrawable(null);
	}

	
}
