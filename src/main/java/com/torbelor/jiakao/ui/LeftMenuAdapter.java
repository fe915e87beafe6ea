/*
 * Supplies menu rows, each an icon and a label, to a list. Labels come from the main_menu string
 * array and icons from a fixed table in the same order, and the row count is the label count, so
 * each position needs an icon entry: the seven icons cover up to seven labels.
 */
package com.torbelor.jiakao.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;

/**
 * @description 左侧菜单Adapter
 *
 */
public class LeftMenuAdapter extends PLABaseAdapter {
	private int[] mResids = new int[] {
		R.drawable.ic_category_shop_for_map,
		R.drawable.ic_category_other_for_map,
		R.drawable.ic_category_travel_for_map,
		R.drawable.ic_category_new_for_map,
		R.drawable.ic_category_health_for_map,
		R.drawable.ic_category_hotel_for_map,
		R.drawable.ic_category_other_for_map,
	};
	private String[] mMenuNames;

	public LeftMenuAdapter(Context context) {
		super(context);
		mMenuNames = context.getResources().getStringArray(R.array.main_menu);
	}

	@Override
	public int getCount() {
		return mMenuNames.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A row is inflated only when none is recycled; the ViewHolder kept in the tag saves
		// repeated view lookups.
		if (convertView == null) {
			convertView = LinearLayout
					.inflate(mContext, R.layout.menu_adapter, null);
			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.imageView1);
			viewHolder.label = (TextView) convertView
					.findViewById(R.id.textView1);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Icon and label share the same position index, so the table order must match the string
		// array.
		viewHolder.icon.setImageResource(mResids[position]);
		viewHolder.label.setText(mMenuNames[position]);
		return convertView;
	}

	class ViewHolder {
		ImageView icon;
		TextView label;
	}
}
