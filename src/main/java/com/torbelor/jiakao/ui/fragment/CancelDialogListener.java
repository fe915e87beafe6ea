/*
 * Click handler for the cancelling button of the clear-cache dialog. It only dismisses the dialog
 * and leaves the cache untouched.
 */
package com.torbelor.jiakao.ui.fragment;

import android.content.DialogInterface;

class CancelDialogListener implements
        android.content.DialogInterface.OnClickListener {
    final UserCenterItemClickListener listener;

    CancelDialogListener(UserCenterItemClickListener listener) {
        this.listener = listener;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
