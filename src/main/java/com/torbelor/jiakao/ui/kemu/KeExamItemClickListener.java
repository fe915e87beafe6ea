/*
 * Moves the exam's ViewPager to the tapped item's position, then calls showResult(false) on the
 * activity. When examState equals 2 it also hides awardLayout, which keeps its space because
 * INVISIBLE is used rather than GONE.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;
import android.widget.AdapterView;

class KeExamItemClickListener implements AdapterView.OnItemClickListener {
    final KeExamActivity activity;

    KeExamItemClickListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.viewPager.setCurrentItem(position);
        this.activity.showResult(false);
        if (this.activity.examState == 2) {
            this.activity.awardLayout.setVisibility(View.INVISIBLE);
        }
    }
}
