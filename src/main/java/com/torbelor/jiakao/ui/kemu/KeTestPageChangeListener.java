/*
 * Keeps the test's counter in step with the ViewPager by handling only page selection and writing
 * a one-based "current/total" label over beans; for example, position 0 of 50 shows 1/50.
 */
package com.torbelor.jiakao.ui.kemu;

import android.support.v4.view.ViewPager;

class KeTestPageChangeListener implements ViewPager.OnPageChangeListener {
    final KeTestActivity activity;

    KeTestPageChangeListener(KeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.allText.setText((position + 1) + "/" + this.activity.beans.size());
    }
}
