/*
 * Opens the video player for a tapped row of the subject video list fragment, handing it the row's
 * URL.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.VideoBroswerActivity;

class KeluItemClickListener implements AdapterView.OnItemClickListener {
    final KeluVideoListFragment fragment;

    KeluItemClickListener(KeluVideoListFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item at the tapped position is cast to ListBean, so the adapter must hold
        // ListBean items.
        ListBean bean = (ListBean) fragment.adapter.getItem(position);
        // The player screen always gets the same fixed title; only the URL changes from row to
        // row.
        Intent intent = new Intent(fragment.activity, VideoBroswerActivity.class).putExtra("title", "视频学习");
        intent.putExtra("url", bean.url);
        fragment.startActivity(intent);
    }
}
