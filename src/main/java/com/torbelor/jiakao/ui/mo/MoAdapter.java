/*
 * Builds the cells of MoFragment's grid, each one ScaleImageView sized to half the screen width,
 * shown from a local file or from a network URL. Cells are recycled through a ViewHolder kept as
 * the view's tag, so size and background colour are set only when a new cell is inflated.
 */
package com.torbelor.jiakao.ui.mo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.ImageBean;
import com.torbelor.jiakao.ui.PLABaseAdapter;
import com.torbelor.jiakao.ui.component.ScaleImageView;
import com.torbelor.jiakao.util.ImageResizer;

import java.util.Date;

public class MoAdapter extends PLABaseAdapter{
	public MoAdapter(Context context){
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageBean imageBean = (ImageBean)mInfos.get(position);
		if(convertView==null){
			convertView = LinearLayout.inflate(mContext, R.layout.adapter_main_item2, null);
			ViewHolder vHolder = new ViewHolder();
			vHolder.imageView = (ScaleImageView)convertView.findViewById(R.id.home_left_image);
			convertView.setTag(vHolder);
			
			// Example: a 1080 px screen gives (1076)/2 = 538 wide and 538 * 5 / 6 = 448 high,
			// using integer division.
			int imageWidth = (Config.EXACT_SCREEN_WIDTH - 4)/2;
			int imageHeight = imageWidth * 5 / 6;
			vHolder.imageView.setImageWidth(imageWidth);
			vHolder.imageView.setImageHeight(imageHeight);
			// The colour index is the current time in milliseconds modulo the list length, so it
			// depends on when the cell is inflated; recycled cells keep theirs.
			int index = (int) (new Date().getTime()%Constant.BG_COLOR_LIST.length);
			String colorStr = Constant.BG_COLOR_LIST[index];
			vHolder.imageView.setBackgroundColor(Color.parseColor(colorStr));
		}
		
		ViewHolder vHolder = (ViewHolder)convertView.getTag();
		// A path starting with "/" is decoded as a local file on the calling thread.
		if(imageBean.image_url.startsWith("/")){
			Bitmap bm = ImageResizer.decodeScaledFileToWidth(imageBean.image_url, Config.EXACT_SCREEN_HEIGHT);
			vHolder.imageView.setImageBitmap(bm);
		}else{
			// Clearing first keeps a recycled cell from showing its previous image while the new
			// one loads.
			vHolder.imageView.setImageResource(R.drawable.transparent);
			String imgUrl = imageBean.image_url;
			// thumb_large_url is preferred whenever it is non-null and non-empty.
			if(imageBean.thumb_large_url!=null&&imageBean.thumb_large_url.length()>0){
				imgUrl = imageBean.thumb_large_url;
			}
			mImageLoader.displayImage(imgUrl , vHolder.imageView, mOptions, mImageLoadingListener);
		}
		
		return convertView;
	}
	
	class ViewHolder{
		ScaleImageView imageView;
	}
	
}
