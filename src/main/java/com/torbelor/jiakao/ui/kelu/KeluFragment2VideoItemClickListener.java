/*
 * Opens VideoBroswerActivity for the video tapped in KeluFragment2's video list, passing that
 * entry's url and a fixed title.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.VideoBroswerActivity;

class KeluFragment2VideoItemClickListener implements AdapterView.OnItemClickListener {
	final KeluFragment2 fragment;

	KeluFragment2VideoItemClickListener(KeluFragment2 keluFragment2) {
		fragment = keluFragment2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		ListBean info = (ListBean) fragment.videoAdapter.getItem(position);
		Intent intent = new Intent(fragment.activity, VideoBroswerActivity.class);
		// Unlike the summary listener, this passes a fixed title and neither the item's own title
		// nor the bean.
		intent.putExtra("title", "视频学习");
		intent.putExtra("url", info.url);
		fragment.startActivity(intent);
	}
}
