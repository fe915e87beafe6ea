/*
 * Click listener that dismisses the CarSelectBox it was built with, whichever view was clicked.
 */
package com.torbelor.jiakao.ui.component;

import android.view.View;

class CarSelectBoxDismissListener implements View.OnClickListener {

    final CarSelectBox box;

    CarSelectBoxDismissListener(CarSelectBox box) {
        this.box = box;
    }

    @Override
    public void onClick(View view) {
        box.dismiss();
    }
}
