/*
 * Dialog button handler that only closes the dialog, leaving the exam screen and its state exactly
 * as they were.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.DialogInterface;

class KeExamDismissOnlyListener implements DialogInterface.OnClickListener {
    final KeExamActivity activity;

    KeExamDismissOnlyListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
