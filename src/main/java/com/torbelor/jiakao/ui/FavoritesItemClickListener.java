/*
 * Opens a tapped favorites entry. It reads the ListBean at the tapped position from the activity's
 * adapter and starts a browser activity with the entry's title and url as extras.
 */
package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;

class FavoritesItemClickListener implements AdapterView.OnItemClickListener {

	final ListFavoritesActivity activity;

	FavoritesItemClickListener(ListFavoritesActivity a) {
		activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListBean bean = (ListBean) activity.adapter.getItem(position);
		Class<?> activityClass = BroswerActivity.class;
		// This is a plain substring test, so the host text appearing anywhere in the url, even in
		// its path or query, selects VideoBroswerActivity.
		if (bean.url.contains("youku.com")) {
			activityClass = VideoBroswerActivity.class;
		}
		Intent intent = new Intent(activity.context, activityClass);
		intent.putExtra("title", bean.title);
		intent.putExtra("url", bean.url);
		activity.startActivity(intent);
	}

}
