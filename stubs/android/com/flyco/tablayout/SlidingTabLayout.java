/*
 * Replacement for FlycoTabLayout's SlidingTabLayout, which cannot be had here: a scrolling strip
 * of the ViewPager's page titles. A tap on a title selects its page, and the strip follows swipes.
 * Only what the app calls: setViewPager and notifyDataSetChanged.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
	/**
	 * These colours are fixed here, while FlycoTabLayout reads text and indicator colours from its
	 * layout attributes.
	 */
	static final int SELECTED = 0xFF2E7DD7;
	static final int NORMAL = 0xFF666666;

	private final LinearLayout strip;
	ViewPager viewPager;

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);
		strip = new LinearLayout(context);
		addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		viewPager.addOnPageChangeListener(new PageFollower(this));
		notifyDataSetChanged();
	}

	/** Rebuilds the titles from the pager's adapter. */
	public void notifyDataSetChanged() {
		strip.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		// A pager with no adapter gives an empty strip here. FlycoTabLayout's setViewPager throws
		// IllegalStateException for a null ViewPager or adapter.
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
			tab.setPadding(pad, 0, pad, 0);
			tab.setOnClickListener(new TabClick(this, i));
			strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		select(viewPager.getCurrentItem());
	}

	void select(int position) {
		for (int i = 0; i < strip.getChildCount(); i++) {
			TextView tab = (TextView) strip.getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? SELECTED : NORMAL);
			tab.setBackgroundColor(i == position ? 0x1A2E7DD7 : Color.TRANSPARENT);
		}
		View current = strip.getChildAt(position);
		if (current != null) {
			smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
		}
	}

	static class TabClick implements OnClickListener {
		final SlidingTabLayout layout;
		final int position;

		TabClick(SlidingTabLayout layout, int position) {
			this.layout = layout;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			layout.viewPager.setCurrentItem(position);
		}
	}

	static class PageFollower extends ViewPager.SimpleOnPageChangeListener {
		final SlidingTabLayout layout;

		PageFollower(SlidingTabLayout layout) {
			this.layout = layout;
		}

		@Override
		public void onPageSelected(int position) {
			layout.select(position);
		}
	}
}
