/*
 * Renders each summary ListBean as a row with a title, an optional content line and a picture. The
 * picture is either a network image loaded through ImageLoader or a colored block chosen by row
 * position. Row views are recycled with a ViewHolder kept in each view's tag.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.PLABaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

public class KeluSumAdapter extends PLABaseAdapter {
	
	/**
	 * Seven color resources cycled by row position: position 9 gives 9 % 7 = 2, the third color.
	 */
	private final int[] mColors = new int[] { R.color.flight, R.color.user, R.color.hotel, R.color.train, R.color.sales, R.color.remind, R.color.setting };
	private int mKemu = 2;

	public KeluSumAdapter(final Context context, int kemu) {
		super(context);
		mKemu = kemu;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder vh;
		// A row is inflated only when no recycled view is offered; its holder is stored as the tag
		// and read back on reuse.
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.kelu_sum_adapter, null);
			vh = new ViewHolder();
			vh.titleView = (TextView) convertView.findViewById(R.id.textView1);
			vh.contentView = (TextView) convertView.findViewById(R.id.textView2);
			vh.photoView = (ImageView) convertView.findViewById(R.id.imageView);
			vh.colorView = (ImageView) convertView.findViewById(R.id.imageView1);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		
		ListBean item = (ListBean) getItem(position);
		vh.titleView.setText(item.title);
		// Both branches set visibility, because a recycled row may still carry the state of its
		// previous item.
		if (TextUtils.isEmpty(item.content)) {
			vh.contentView.setVisibility(View.GONE);
		} else {
			vh.contentView.setVisibility(View.VISIBLE);
			vh.contentView.setText(item.content);
		}
		
		// items without a web image get a colored placeholder
		if (TextUtils.isEmpty(item.image) || !URLUtil.isNetworkUrl(item.image)) {
			// Both image views are switched each time, so a reused row never shows an image and a
			// color block together.
			vh.photoView.setVisibility(View.GONE);
			vh.colorView.setVisibility(View.VISIBLE);
			vh.colorView.setImageResource(mColors[position % mColors.length]);
		} else {
			vh.colorView.setVisibility(View.GONE);
			vh.photoView.setVisibility(View.VISIBLE);
			// mOptions comes from the base adapter and sets how ImageLoader shows the image.
			ImageLoader.getInstance().displayImage(item.image, vh.photoView, mOptions);
		}
		
		return convertView;
	}
	
	/**
	 * Caches the four child views of one row so they are looked up only once per inflated view.
	 */
	class ViewHolder {
		ImageView photoView;
		ImageView colorView;
		TextView titleView;
		TextView contentView;
	}
}
