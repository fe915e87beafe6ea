/*
 * Opens PictureBrowseActivity for a tapped grid cell, passing the image_url of each ImageBean in
 * the fragment's adapter list together with the tapped index.
 */
package com.torbelor.jiakao.ui.mo;

import android.content.Intent;
import android.view.View;

import com.torbelor.jiakao.bean.ImageBean;
import com.torbelor.jiakao.ui.PictureBrowseActivity;
import com.huewu.pla.lib.internal.PLA_AdapterView;

import java.util.ArrayList;

class MoItemClickListener implements PLA_AdapterView.OnItemClickListener{
	final MoFragment fragment;
	
	MoItemClickListener(MoFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(fragment.getActivity(), PictureBrowseActivity.class);
		//position位置是从1开始
		intent.putExtra("key_image_list_index", position-1);
		intent.putExtra("set", true);
		
		ArrayList<String> list = new ArrayList<String>();
		for(Object obj:fragment.adapter.getList()){
			if(obj instanceof ImageBean){
				// The full image_url is passed, not the thumb_large_url the grid may display.
				list.add(((ImageBean)obj).image_url);
			}
		}
		
		intent.putExtra("key_image_list", list);
		
		fragment.startActivity(intent);
	}
}
