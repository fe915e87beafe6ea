/*
 * Dialog button handler that only closes the dialog, leaving the exam screen and its state exactly
 * as they were.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.DialogInterface;

class KeExamDismissListener implements DialogInterface.OnClickListener {
    final KeExamActivity activity;

    KeExamDismissListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
