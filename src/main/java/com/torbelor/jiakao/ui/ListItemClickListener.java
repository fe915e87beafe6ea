package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;

/**
 * Opens a tapped entry of ListActivity: youku links in VideoBroswerActivity, all others in
 * BroswerActivity.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
	final ListActivity activity;

	ListItemClickListener(ListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListBean bean = (ListBean) parent.getItemAtPosition(position);
		Class<?> cls = bean.url.contains("youku.com") ? VideoBroswerActivity.class : BroswerActivity.class;
		Intent intent = new Intent(activity, cls);
		intent.putExtra("title", bean.title);
		intent.putExtra("url", bean.url);
		intent.putExtra("bean", bean);
		activity.startActivity(intent);
	}
}
