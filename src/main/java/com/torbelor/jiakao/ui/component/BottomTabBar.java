/*
 * A horizontally scrolling bottom tab bar built on ElasticHScrollView around one inflated
 * LinearLayout. Each tab is added with text, a normal image and a focused image, then tagged with
 * its index and given a click listener. finishAdd sets equal widths and the first selection once
 * per reset. setSelected redraws only the old and the new tab and, when asked, tells the
 * OnNavTabSelectedListener. The two image lists are indexed by tab position, so they have to stay
 * in step with the children.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;

import java.util.ArrayList;

public class BottomTabBar extends ElasticHScrollView {

	protected LinearLayout mNavLayout;

	/**
	 * Guard for finishAdd: while it is true, one call may lay out the tabs, and that call clears
	 * it; reset sets it back.
	 */
	private boolean mFinishAdd = true;

	/**
	 * Starts at 0, so calling setSelected(0) before any other selection returns early.
	 */
	private int mCurSelected = 0;

	protected int mChildLayoutId = R.layout.component_bottombar_layout_item;

	protected ArrayList<Integer> mImageList = new ArrayList<Integer>();

	protected ArrayList<Integer> mFoucsImageList = new ArrayList<Integer>();

	protected Context mContext;

	private boolean mShowIndexImg = true;

	protected OnNavTabSelectedListener mOnNavTabBarSelectListener;

	public BottomTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BottomTabBar(Context context) {
		super(context);
		init();
	}

	/**
	 * interceptTabSelect returns true when the implementer handles the tap itself, as
	 * MainTabListener does for tab 2.
	 */
	public interface OnNavTabSelectedListener {
		/**
		 * tab 切换监听方法
		 * 
		 * @param postion
		 */
		public void onTabSelected(int postion);

		public boolean interceptTabSelect(int position);
	}

	/**
	 * 设置当前被选中的item的下标
	 * 
	 * @param selected
	 */
	public void setCurSelected(int selected) {
		// Only stores the index; no tab image or text is updated.
		mCurSelected = selected;
	}

	/**
	 * 获取线性布局根view
	 * 
	 * @return LinearLayout
	 */
	public LinearLayout getmNavLayout() {
		return mNavLayout;
	}

	/**
	 * 初始化 创建线性布局根view
	 */
	private void init() {
		mContext = getContext();
		// Inflated with a null parent, so the layout's root layout_* attributes from XML are not
		// applied.
		mNavLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.component_bottombar_layout, null);
		this.addView(mNavLayout);
	}

	/**
	 * 向根布局view添加子view
	 * 
	 * @param view
	 */
	protected void addNavChildView(View view) {
		mNavLayout.addView(view);
		// The tag is the index the child has just taken, 0 for the first tab, so each child
		// carries its own position.
		view.setTag(mNavLayout.getChildCount() - 1);
		view.setOnClickListener(new BottomTabBarClickListener(this));
	}

	/**
	 * 添加底部tab item显示文字，非选中图片，选中图片
	 * 
	 * @param text
	 * @param imageResId
	 * @param mFoucsImageResId
	 */
	public void addNavChild(String text, int imageResId, int mFoucsImageResId) {
		// The images are recorded first, so index i in both lists matches the i-th child.
		mImageList.add(imageResId);
		mFoucsImageList.add(mFoucsImageResId);
		View view = LinearLayout.inflate(mContext, mChildLayoutId, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.bottombar_image);
		imageView.setImageResource(imageResId);
		TextView textView = (TextView) view.findViewById(R.id.bottombar_text);
		textView.setText(text);
		addNavChildView(view);
	}

	public void finishAdd(int width, int curSelected, boolean force) {
		if (!mFinishAdd) {
			return;
		}
		// Cleared before the empty check, so a call made with no children still uses up the single
		// pass until reset.
		mFinishAdd = false;
		int childCount = mNavLayout.getChildCount();
		if (childCount == 0) {
			return;
		}
		mCurSelected = curSelected;
		View lastChild = getNavChildView(childCount - 1);
		// Widths are set only when the last tab ends left of the bar's right edge, or when force
		// is true. Example: width 1080 with 4 tabs gives each tab 270 px; integer division drops
		// any remainder, so 1080 over 7 tabs gives 154 each.
		if (lastChild.getRight() < this.getRight() || force) {
			for (int i = 0; i < childCount; i++) {
				View child = getNavChildView(i);
				child.setLayoutParams(new LinearLayout.LayoutParams(width / childCount, LayoutParams.MATCH_PARENT));

				// isNotify is false, so the first selection never calls the listener.
				setViewItem(child, i, curSelected == i, false);
			}
		}

	}

	/**
	 * 设置哪个是选中的tab
	 * 
	 * @param selected
	 */
	public void setSelected(int selected, boolean isNotify) {
		// Only the new and the previous tab are redrawn. Example: going from 1 to 3 unselects 1
		// and selects 3, notifying for 3 when isNotify is true. An index past the last child
		// matches no child here but is still stored.
		if (mCurSelected == selected) {// 相同被选中view不作变动
			return;
		}
		for (int i = 0; i < mNavLayout.getChildCount(); i++) {
			View child = mNavLayout.getChildAt(i);
			if (i == selected || i == mCurSelected) {
				setViewItem(child, i, selected == i, isNotify);
			}
		}
		mCurSelected = selected;
	}

	/**
	 * A selected tab gets the focused image and the selected text state, and calls onTabSelected
	 * when isNotify is set; other tabs get the normal image. position must be inside both image
	 * lists, or get throws IndexOutOfBoundsException.
	 */
	protected void setViewItem(View child, int position, boolean isSelect, boolean isNotify) {
		TextView textView = (TextView) child.findViewById(R.id.bottombar_text);
		ImageView imageView = (ImageView) child.findViewById(R.id.bottombar_image);
		if (isSelect) {// 选中状态
			textView.setSelected(true);
			imageView.setImageResource(mFoucsImageList.get(position));
			if (isNotify && mOnNavTabBarSelectListener != null) {// 点击触发/非手动调用触发
				mOnNavTabBarSelectListener.onTabSelected(position);
			}
		} else {
			textView.setSelected(false);

			imageView.setImageResource(mImageList.get(position));// 设置默认图片

		}

	}

	/**
	 * @return the mCurSelected
	 */
	public int getCurrentSelectedPosition() {
		return mCurSelected;
	}

	/**
	 * Returns null instead of throwing for an index outside 0 to childCount-1.
	 */
	public View getNavChildView(int index) {
		if (index < 0 || index >= mNavLayout.getChildCount()) {
			return null;
		}
		return mNavLayout.getChildAt(index);
	}

	/**
	 * Lets the next finishAdd call lay out the tabs again.
	 */
	public void reset() {
		mFinishAdd = true;
	}

	public void setOnNavTabSelectedListener(OnNavTabSelectedListener onTabChangeListener) {
		this.mOnNavTabBarSelectListener = onTabChangeListener;
	}

	/**
	 * mShowIndexImg is only stored and returned here.
	 */
	public boolean isShowIndexImg() {
		return mShowIndexImg;
	}

	public void setShowIndexImg(boolean mShowIndexImg) {
		this.mShowIndexImg = mShowIndexImg;
	}

}
