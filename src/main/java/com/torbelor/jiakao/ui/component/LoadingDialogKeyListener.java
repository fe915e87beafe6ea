package com.torbelor.jiakao.ui.component;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The back key closes the loading dialog only when it was made back-cancelable; otherwise it is
 * swallowed.
 */
class LoadingDialogKeyListener implements DialogInterface.OnKeyListener {

    final LoadingDialog dialog;

    LoadingDialogKeyListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (dialog.cancelable && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
        }
        return true;
    }
}
