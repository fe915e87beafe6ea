/*
 * Routes taps on the rows of a ListActivity list to the shared opening logic.
 */
package com.torbelor.jiakao.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.AppUtils;

/**
 * Opens a tapped entry of ListActivity through AppUtils.openListBean.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
	final ListActivity activity;

	ListItemClickListener(ListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition asks the list itself, so any header views are counted in the position;
		// the item must be a ListBean.
		AppUtils.openListBean(activity, (ListBean) parent.getItemAtPosition(position));
	}
}
