/*
 * Routes taps on the main grid to AppUtils.openListBean, with MainActivity as the context.
 */
package com.torbelor.jiakao.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.AppUtils;

/**
 * Opens the tapped tile of the main grid through AppUtils.openListBean.
 */
class MainGridItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	MainGridItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The grid's own getItemAtPosition supplies the entry, which must be a ListBean or the
		// cast fails.
		AppUtils.openListBean(activity, (ListBean) parent.getItemAtPosition(position));
	}
}
