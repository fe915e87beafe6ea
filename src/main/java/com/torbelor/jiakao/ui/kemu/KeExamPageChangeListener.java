package com.torbelor.jiakao.ui.kemu;

import android.support.v4.view.ViewPager;

/**
 * Keeps the exam's page counter in step with swiping.
 */
class KeExamPageChangeListener implements ViewPager.OnPageChangeListener {
    final KeExamActivity activity;

    KeExamPageChangeListener(KeExamActivity activity) {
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
        // Page index 2 of 100 questions shows "3/100".
        this.activity.totalText.setText((arg0 + 1) + "/" + this.activity.questions.size());
    }
}
