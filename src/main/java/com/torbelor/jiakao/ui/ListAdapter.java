/*
 * Shows each item as its title in an adapter_list row.
 */
package com.torbelor.jiakao.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;

/**
 * Rows of ListBean titles.
 */
public class ListAdapter extends PLABaseAdapter {

	public ListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is and only its title is reset, so a new row is inflated
		// only when the list has none to give back.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.adapter_list, null);
		}
		// Every item must be a ListBean; any other type fails this cast.
		ListBean bean = (ListBean) getItem(position);
		((TextView) convertView.findViewById(R.id.textView_title)).setText(bean.title);
		return convertView;
	}
}
