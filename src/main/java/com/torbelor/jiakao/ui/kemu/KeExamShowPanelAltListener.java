/*
 * Click handler that calls showResult(true) on the exam activity, behaving the same as
 * KeExamShowPanelListener.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;

class KeExamShowPanelAltListener implements View.OnClickListener {
    final KeExamActivity activity;

    KeExamShowPanelAltListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showResult(true);
    }
}
