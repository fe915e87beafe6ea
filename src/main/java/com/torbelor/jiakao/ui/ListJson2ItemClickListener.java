/*
 * Opens a tapped list entry from ListJsonActivity2. It picks VideoBroswerActivity for urls
 * containing the video host and BroswerActivity otherwise, and passes the title, the url and the
 * whole bean.
 */
package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;

class ListJson2ItemClickListener implements AdapterView.OnItemClickListener {

	final ListJsonActivity2 activity;

	ListJson2ItemClickListener(ListJsonActivity2 a) {
		activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListBean bean = (ListBean) activity.adapter.getItem(position);
		Class<?> activityClass = BroswerActivity.class;
		if (bean.url.contains("youku.com")) {
			activityClass = VideoBroswerActivity.class;
		}
		Intent intent = new Intent(activity.context, activityClass);
		intent.putExtra("title", bean.title);
		intent.putExtra("url", bean.url);
		// This putExtra overload only accepts the bean because ListBean is Serializable or
		// Parcelable, and the receiving activity can read the full entry back.
		intent.putExtra("bean", bean);
		activity.startActivity(intent);
	}

}
