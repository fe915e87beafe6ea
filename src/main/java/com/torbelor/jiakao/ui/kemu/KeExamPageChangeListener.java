/*
 * Keeps the exam's counter in step with the ViewPager by handling only page selection and writing
 * a one-based "current/total" label; for example, position 4 of 100 questions shows 5/100.
 */
package com.torbelor.jiakao.ui.kemu;

import android.support.v4.view.ViewPager;

class KeExamPageChangeListener implements ViewPager.OnPageChangeListener {
    final KeExamActivity activity;

    KeExamPageChangeListener(KeExamActivity activity) {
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
        this.activity.totalText.setText((position + 1) + "/" + this.activity.questions.size());
    }
}
