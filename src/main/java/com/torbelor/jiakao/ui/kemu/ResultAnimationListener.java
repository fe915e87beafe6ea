/*
 * Listens to the result panel's slide animation and hides the panel when a hide animation ends.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the exam's result panel once it has slid out.
 */
class ResultAnimationListener implements Animation.AnimationListener {
    final KeExamActivity activity;
    /**
     * True for the slide-in, false for the slide-out.
     */
    final boolean show;

    ResultAnimationListener(KeExamActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE is set only at the end, so the panel stays visible while it slides out; after a
        // show it is left as it is.
        if (!show) {
            activity.resultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
