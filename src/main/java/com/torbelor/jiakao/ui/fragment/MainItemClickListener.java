/*
 * Handles taps on MainFragment's list by looking up the ListBean at the tapped position in the
 * fragment's adapter and passing it to AppUtils.openListBean with the fragment's activity.
 */
package com.torbelor.jiakao.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.AppUtils;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment fragment;

    MainItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Prints the tapped position to standard output.
        System.out.println(position);
        ListBean bean = (ListBean) fragment.adapter.getItem(position);
        AppUtils.openListBean(fragment.activity, bean);
    }
}
