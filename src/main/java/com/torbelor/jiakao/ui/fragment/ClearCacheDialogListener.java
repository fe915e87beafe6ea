/*
 * Click handler for the confirming button of the clear-cache dialog built in
 * UserCenterItemClickListener. It deletes the image cache root directory and then closes the
 * dialog.
 */
package com.torbelor.jiakao.ui.fragment;

import android.content.DialogInterface;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.util.FileUtils;

class ClearCacheDialogListener implements
        android.content.DialogInterface.OnClickListener {
    final UserCenterItemClickListener listener;

    ClearCacheDialogListener(UserCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dismiss below runs only after this call returns, so the dialog stays on screen while
        // files are deleted.
        FileUtils.getInstance().deleteFile(Constant.getImageCacheRootPath());
        dialog.dismiss();
    }

}
