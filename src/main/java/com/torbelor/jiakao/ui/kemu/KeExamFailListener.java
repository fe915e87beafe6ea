package com.torbelor.jiakao.ui.kemu;

import android.content.DialogInterface;

/**
 * The failed exam's dialog button: closes the dialog and shows the exam result, the same as the
 * confirm button.
 */
class KeExamFailListener implements DialogInterface.OnClickListener {
    final KeExamActivity activity;

    KeExamFailListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.showExamResult();
    }
}
