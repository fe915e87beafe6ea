/*
 * Forwards a click to the reload listener of its LoadingCtroller. It does nothing when no reload
 * listener has been set.
 */
package com.torbelor.jiakao.ui.component;

import android.view.View;

class LoadingReloadListener implements View.OnClickListener {

    final LoadingCtroller controller;

    LoadingReloadListener(LoadingCtroller controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if(controller.mOnReloadListener != null)
            controller.mOnReloadListener.onReload();
    }
}
