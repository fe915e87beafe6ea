/*
 * Adapter for the main grid: each cell shows a ListBean title over a tinted, scaled background
 * whose image comes from the web or from a drawable named by the bean. Cell size is set when a
 * cell view is first inflated, from the screen width and the grid height MainFragment stores in
 * prefs.
 */
package com.torbelor.jiakao.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.PLABaseAdapter;
import com.torbelor.jiakao.ui.component.ScaleImageView;
import com.torbelor.jiakao.util.ImageResUtil;
import com.torbelor.jiakao.util.PrefsUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MainAdapter extends PLABaseAdapter {
	/**
	 * Twelve colors picked by position modulo 12, so position 13 uses entry 1, "#ce8c57".
	 */
	private String[] mColors = { "#e0676a", "#ce8c57", "#9d74b4", "#198ede", "#4a9e9f",
			"#ff9966", "#ce8c57", "#9d74b4", "#ff9966", "#e0676a",
			"#ce8c57", "#9d74b4" };

	public MainAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.main_adapter, null);
			viewHolder = new ViewHolder();
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView1);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.textView1);
			viewHolder.backgroundView = (ScaleImageView) convertView.findViewById(R.id.imageView_bg);
			convertView.setTag(viewHolder);

			// Size is set only for a new view; a reused view keeps the size it was created with.
			// With a 1080 px screen the width is 360; with no stored height the height is 720, and
			// with a stored 1500 it is 750.
			int imageWidth = Config.EXACT_SCREEN_WIDTH / 3;
			int gridHeight = PrefsUtil.getInt("gridview_height1");
			int imageHeight = gridHeight == 0 ? imageWidth * 2 : gridHeight / 2;
			viewHolder.backgroundView.setImageWidth(imageWidth);
			viewHolder.backgroundView.setImageHeight(imageHeight);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// mInfos items are cast to ListBean, so the adapter must hold only ListBean entries.
		ListBean bean = (ListBean) mInfos.get(position);
		viewHolder.titleView.setText(bean.title);
		
		// background color
		viewHolder.backgroundView.setBackgroundColor(Color.parseColor(mColors[position % mColors.length]));
		// background image
		if (URLUtil.isNetworkUrl(bean.image)) {
			ImageLoader.getInstance().displayImage(bean.image, viewHolder.backgroundView, mOptions);
		} else {
			// A name that is not a web URL is looked up as a drawable. An empty name clears the
			// image so a reused view shows no old picture.
			if (!TextUtils.isEmpty(bean.image)) {
				int icon = ImageResUtil.getDrawableId(mContext, bean.image);
				viewHolder.backgroundView.setImageResource(icon);
			} else {
				viewHolder.backgroundView.setImageDrawable(null);
			}
		}
		return convertView;
	}

	class ViewHolder {
		ImageView imageView;
		TextView titleView;
		ScaleImageView backgroundView;
	}

}
