package com.torbelor.jiakao.ui.kemu;

import android.support.v4.view.ViewPager;

/**
 * Keeps the practice page counter in step with swiping.
 */
class KeTestPageChangeListener implements ViewPager.OnPageChangeListener {
    final KeTestActivity activity;

    KeTestPageChangeListener(KeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // Page index 0 of 50 beans shows "1/50".
        this.activity.allText.setText((arg0 + 1) + "/" + this.activity.beans.size());
    }
}
