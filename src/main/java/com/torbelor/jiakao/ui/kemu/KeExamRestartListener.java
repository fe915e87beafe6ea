package com.torbelor.jiakao.ui.kemu;

import android.content.DialogInterface;

/**
 * Dialog button that closes the dialog and shows the exam result, the same as the confirm button.
 */
class KeExamRestartListener implements DialogInterface.OnClickListener {
    final KeExamActivity activity;

    KeExamRestartListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.showExamResult();
    }
}
