/*
 * Opens BroswerActivity for the summary tapped in KeluSumListFragment, passing the tapped
 * ListBean's title, url and the bean itself.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.BroswerActivity;

class KeluSumItemClickListener implements AdapterView.OnItemClickListener {
	final KeluSumListFragment fragment;

	KeluSumItemClickListener(KeluSumListFragment keluSumFragment) {
		fragment = keluSumFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		ListBean info = (ListBean) fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.activity, BroswerActivity.class);
		intent.putExtra("title", info.title);
		intent.putExtra("url", info.url);
		// The whole bean is sent along with title and url so the browser screen can use the full
		// entry.
		intent.putExtra("bean", info);
		fragment.startActivity(intent);
	}
}
