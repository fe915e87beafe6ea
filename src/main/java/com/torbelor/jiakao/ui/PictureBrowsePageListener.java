package com.torbelor.jiakao.ui;

import android.support.v4.view.ViewPager;

class PictureBrowsePageListener implements ViewPager.OnPageChangeListener{

    private final PictureBrowseActivity activity;

    PictureBrowsePageListener(PictureBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // The pager index is zero-based and the title is one-based, so index 0 of 5 shows "(1/5)".
        activity.titleView.setText("(" + (i + 1) + "/" + activity.imageCount + ")");
        activity.currentIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
