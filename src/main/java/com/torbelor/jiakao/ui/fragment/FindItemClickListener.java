/*
 * Opens the Find list entry that was tapped, after logging an analytics event for it; a tap on the
 * header row does nothing.
 */
package com.torbelor.jiakao.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

class FindItemClickListener implements AdapterView.OnItemClickListener {
    final FindFragment fragment;

    FindItemClickListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            // 第1个是Header
            int index = position - 1;
            // The event name carries the shifted index: a tap at position 3 reads item 2 and logs
            // "find2".
            MobclickAgent.onEvent(fragment.activity, "find" + index);
            ListBean bean = (ListBean) fragment.mAdapter.getItem(index);
            AppUtils.openListBean(fragment.activity, bean);
        }
    }
}
