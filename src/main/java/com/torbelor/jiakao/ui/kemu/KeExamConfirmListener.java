/*
 * Dialog button handler for the exam screen that closes the dialog first, then asks the activity
 * to show the exam result.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.DialogInterface;

class KeExamConfirmListener implements DialogInterface.OnClickListener {
    final KeExamActivity activity;

    KeExamConfirmListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.showExamResult();
    }
}
