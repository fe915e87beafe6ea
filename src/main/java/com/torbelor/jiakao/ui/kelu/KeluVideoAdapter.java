/*
 * Grid adapter for video entries. It shows each entry's title and a cover image sized to half the
 * screen width at a 9:5 ratio. A cover with a network URL is loaded by ImageLoader. Otherwise a
 * bundled drawable is picked by the entry's position, from the "kemu2_" set for kemu 2 or the
 * "kemu3_" set for any other kemu.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.PLABaseAdapter;
import com.torbelor.jiakao.ui.component.ScaleImageView;
import com.torbelor.jiakao.util.ImageResUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class KeluVideoAdapter extends PLABaseAdapter {

	private int mKemu;

	public KeluVideoAdapter(Context context, int kemu) {
		super(context);
		mKemu = kemu;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KeluVideoViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.kelu_video_adapter, null);
			viewHolder = new KeluVideoViewHolder();
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.textView1);
			viewHolder.imageView = (ScaleImageView) convertView.findViewById(R.id.imageView1);
			convertView.setTag(viewHolder);

			// Size is set only when a row view is first inflated. Recycled views keep it. For
			// example, a 1080-wide screen gives 540 wide and 540*5/9 = 300 high.
			int gridWidth = (Config.EXACT_SCREEN_WIDTH) / 2;
			viewHolder.imageView.setImageWidth(gridWidth);
			viewHolder.imageView.setImageHeight(gridWidth * 5 / 9);
		} else {
			viewHolder = (KeluVideoViewHolder) convertView.getTag();
		}

		ListBean info = (ListBean) mInfos.get(position);
		viewHolder.titleView.setText(info.title);

		// Both an empty string and a non-http(s) value fall back to the bundled placeholder
		// drawables.
		if (!TextUtils.isEmpty(info.image) && URLUtil.isNetworkUrl(info.image)) {
			ImageLoader.getInstance().displayImage(info.image, viewHolder.imageView, mOptions);
		} else if (mKemu == 2) {
			// The index is shifted by 2 and wraps every 7, so position 0 uses "kemu2_2" and
			// position 5 uses "kemu2_0".
			viewHolder.imageView.setImageResource(ImageResUtil.getDrawableId(mContext, "kemu2_" + (((position + 2) % 7))));
		} else {
			// Here the index is the position itself mod 7, so position 8 uses "kemu3_1".
			viewHolder.imageView.setImageResource(ImageResUtil.getDrawableId(mContext, "kemu3_" + (position % 7)));
		}
		return convertView;
	}

	class KeluVideoViewHolder {
		TextView titleView;
		ScaleImageView imageView;
	}
}
