/*
 * Click handler that calls showResult(true) on the exam activity, whichever view was clicked.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;

class KeExamShowPanelListener implements View.OnClickListener {
    final KeExamActivity activity;

    KeExamShowPanelListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showResult(true);
    }
}
