/*
 * Click handler for the exam tip screen that ignores the clicked view and calls cleanup on its
 * activity.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;

class KeExamTipStartListener implements View.OnClickListener {
    final KeExamTipActivity activity;

    KeExamTipStartListener(KeExamTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.cleanup();
    }
}
