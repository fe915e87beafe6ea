/*
 * One-shot layout listener. After a global layout it sizes the bottom bar's tabs to the full
 * screen width with tab 0 selected, then removes itself so it does not run again.
 */
package com.torbelor.jiakao.ui;

import android.view.ViewTreeObserver;

import com.torbelor.jiakao.base.Config;

class TabBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final MainTabActivity activity;

    TabBarLayoutListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.bottomBar.finishAdd(Config.EXACT_SCREEN_WIDTH,
                0, true);
        activity.bottomBar.getViewTreeObserver()
                .removeGlobalOnLayoutListener(this);
    }
}
