/*
 * Draws one numbered cell per DataBean held by the base adapter, coloured by the question's
 * outcome: result -1 uses the red drawable, 1 the green one, and any other value gray.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.ui.PLABaseAdapter;

public class KeResultAdapter extends PLABaseAdapter{

	public KeResultAdapter(Context context) {
		super(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView already carries its ViewHolder in its tag, so findViewById runs
		// only once per inflated cell.
		ViewHolder viewHolder = null;
		if(convertView == null){
			convertView = LinearLayout.inflate(mContext, R.layout.ke1exam_result_item, null);
			viewHolder = new ViewHolder();
			viewHolder.numberText = (TextView)convertView.findViewById(R.id.textView_number);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		DataBean data = (DataBean) getItem(position);
		// Labels are 1-based: position 0 shows "1".
		viewHolder.numberText.setText((position + 1) + "");
		int id = R.drawable.define_gray_corner_rect;
		if(data.result == -1){
			id = R.drawable.define_red_corner_rect;
		} 
		if(data.result == 1){
			id = R.drawable.define_green_corner_rect;
		}
		viewHolder.numberText.setBackgroundResource(id);
		return convertView;
	}
	
	class ViewHolder{
		TextView numberText;
	}
}
