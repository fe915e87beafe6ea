/*
 * Inflates the find screen and adds a header above its list. It sets an adapter and an item click
 * listener, then starts a server request for the "find" list. The reply goes to FindCallback,
 * which keeps a reference to this fragment. Each row shows a bean's title, its content and either
 * its picture or the launcher icon.
 */
package com.torbelor.jiakao.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.http.ListService;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.PLABaseAdapter;

/**
 * The 发现 tab: a header, then the find list from the server.
 */
public class FindFragment extends BaseFragment {

    FindAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in rootView because onActivityCreated looks up the list in it, and that
        // only runs after this method.
        rootView = inflater.inflate(R.layout.fragment_find, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        // The header goes in before setAdapter; older Android versions reject a header added after
        // the adapter is set.
        listView.addHeaderView(View.inflate(activity, R.layout.adapter_find_top, null));
        mAdapter = new FindAdapter(activity);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new FindItemClickListener(this));

        // The request starts once the adapter and click listener are in place.
        new ListService(activity).start("find", new FindCallback(this));
    }

    /** Rows of the find list: picture, title and a line of text. */
    static class FindAdapter extends PLABaseAdapter {

        FindAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is, so every field below must be set again for each
            // position.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.adapter_find_item, null);
            }
            ListBean bean = (ListBean) getItem(position);
            ((TextView) convertView.findViewById(R.id.textView_title)).setText(bean.title);
            ((TextView) convertView.findViewById(R.id.textView_content)).setText(bean.content);
            ImageView image = (ImageView) convertView.findViewById(R.id.imageView);
            // A null or empty image gets the icon. Setting something in both branches keeps a
            // recycled row from showing the previous item's picture.
            if (TextUtils.isEmpty(bean.image)) {
                image.setImageResource(R.drawable.ic_launcher);
            } else {
                mImageLoader.displayImage(bean.image, image, mOptions, mImageLoadingListener);
            }
            return convertView;
        }
    }
}
