/*
 * Click handler that calls showResult(false) on the exam activity, the counterpart of the
 * listeners that pass true.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;

class KeExamHidePanelListener implements View.OnClickListener {
    final KeExamActivity activity;

    KeExamHidePanelListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showResult(false);
    }
}
