/*
 * A click listener that calls dismiss() on the SelectBox it was built with, whichever view was
 * clicked.
 */
package com.torbelor.jiakao.ui.component;

import android.view.View;

class SelectBoxDismissListener implements View.OnClickListener {

    final SelectBox box;

    SelectBoxDismissListener(SelectBox box) {
        this.box = box;
    }

    @Override
    public void onClick(View view) {
        box.dismiss();
    }
}
