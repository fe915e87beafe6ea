/*
 * Click handler that hands the exam activity to AppUtils.shareScreenshot whenever it is pressed;
 * the clicked view itself plays no part.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;

import com.torbelor.jiakao.util.AppUtils;

class KeExamHelperClickListener implements View.OnClickListener {
    final KeExamActivity activity;

    KeExamHelperClickListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.shareScreenshot(this.activity);
    }
}
