/*
 * Opens a browser screen for a tapped row of ListJsonFragment's list. The row's ListBean picks the
 * target activity and travels in the intent along with its title and URL.
 */
package com.torbelor.jiakao.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.BroswerActivity;
import com.torbelor.jiakao.ui.VideoBroswerActivity;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListJsonFragment fragment;

    ListItemClickListener(final ListJsonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        ListBean bean = (ListBean) fragment.adapter.getItem(position);
        Class<?> cls = BroswerActivity.class;
        // youku links are opened in the video browser
        if (bean.url.contains("youku.com")) {
            cls = VideoBroswerActivity.class;
        }
        Intent intent = new Intent(fragment.activity, cls);
        intent.putExtra("title", bean.title);
        intent.putExtra("url", bean.url);
        // The whole bean goes in as an extra, so ListBean must be Serializable or Parcelable for
        // this to compile.
        intent.putExtra("bean", bean);
        fragment.startActivity(intent);
    }

}
