/*
 * Opens the summary entry that was tapped in KeluFragment2's list. It reads the ListBean at the
 * tapped position from the fragment's sumAdapter and starts BroswerActivity with that entry's
 * title, url and the bean itself.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.BroswerActivity;

class KeluFragment2ItemClickListener implements AdapterView.OnItemClickListener {
	final KeluFragment2 fragment;

	KeluFragment2ItemClickListener(KeluFragment2 keluFragment2) {
		fragment = keluFragment2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is used directly as the adapter index.
		ListBean item = (ListBean) fragment.sumAdapter.getItem(position);
		Intent intent = new Intent(fragment.activity, BroswerActivity.class);
		intent.putExtra("title", item.title);
		intent.putExtra("url", item.url);
		// For this putExtra overload to compile, ListBean must be Serializable or Parcelable.
		intent.putExtra("bean", item);
		fragment.startActivity(intent);
	}
}
