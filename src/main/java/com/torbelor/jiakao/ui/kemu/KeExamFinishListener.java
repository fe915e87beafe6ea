/*
 * Click handler that ends the exam screen by calling finish on the activity it was built with.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;

class KeExamFinishListener implements View.OnClickListener {
    final KeExamActivity activity;

    KeExamFinishListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
