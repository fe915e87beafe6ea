/*
 * A bottom bar variant for text-only tabs. The tab image serves as a selection marker that is
 * visible only on the selected tab. setChildLayout can change the item layout used for tabs added
 * after the call.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;

public class BottomTabBar2 extends BottomTabBar {

	public BottomTabBar2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BottomTabBar2(Context context) {
		super(context);
	}

	@Override
	public void setViewItem(View child, int position, boolean isSelect, boolean isNotify) {
		TextView textView = (TextView) child.findViewById(R.id.bottombar_text);
		ImageView imageView = (ImageView) child.findViewById(R.id.bottombar_image);
		imageView.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
		if (isSelect) {// 选中状态
			if (isNotify && mOnNavTabBarSelectListener != null) {// 点击触发
				mOnNavTabBarSelectListener.onTabSelected(position);
			}
		} else {
			textView.setTextColor(this.getResources().getColor(R.color.text_black));
		}

	}

	/**
	 * Affects only tabs added after this call, since addNavChild inflates from mChildLayoutId each
	 * time.
	 */
	public void setChildLayout(int layoutId) {
		mChildLayoutId = layoutId;
	}

	/**
	 * Adds nothing to the image lists, so only an override that skips them, like this class's
	 * setViewItem, can redraw these tabs.
	 */
	public void addNavChild(String text) {
		View view = LinearLayout.inflate(mContext, mChildLayoutId, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.bottombar_image);
		imageView.setVisibility(View.INVISIBLE);
		TextView textView = (TextView) view.findViewById(R.id.bottombar_text);
		textView.setText(text);
		addNavChildView(view);
	}

}
