package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.VideoBroswerActivity;

/**
 * Opens the tapped item's url in VideoBroswerActivity.
 */
class KeluItemClickListener implements AdapterView.OnItemClickListener {
    final KeluVideoListFragment fragment;

    KeluItemClickListener(KeluVideoListFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The click position indexes the adapter directly, and the cast requires every adapter
        // item to be a ListBean.
        ListBean listbean = (ListBean)fragment.adapter.getItem(i);
        Intent intent = new Intent(fragment.activity, VideoBroswerActivity.class).putExtra("title", "\u89C6\u9891\u5B66\u4E60");
        String s = listbean.url;
        Intent intent1 = intent.putExtra("url", s);
        fragment.startActivity(intent1);
    }
}
