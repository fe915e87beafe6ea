/*
 * Click listener that finishes the given VideoBroswerActivity on any click.
 */
package com.torbelor.jiakao.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    private final VideoBroswerActivity activity;

    CloseClickListener(VideoBroswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
