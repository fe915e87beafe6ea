/*
 * Page-change listener for the picture browser. On each page selection it writes a "(n/total)"
 * title counted from 1 and stores the index, counted from 0, in the activity's currentIndex.
 */
package com.torbelor.jiakao.ui;

import android.support.v4.view.ViewPager;

class PictureBrowsePageListener implements ViewPager.OnPageChangeListener{

    private final PictureBrowseActivity activity;

    PictureBrowsePageListener(PictureBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: position 0 of 5 images shows "(1/5)".
        activity.titleView.setText("(" + (position + 1) + "/" + activity.imageCount + ")");
        activity.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
