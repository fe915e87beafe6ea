/*
 * Draws one dot per page of the attached ViewPager, spaced evenly and centred. The dot for the
 * current page is opaque and the others are translucent. The page count and current item are read
 * at draw time, so a redraw is all an update needs.
 */
package com.torbelor.jiakao.ui.component.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one for each page of a ViewPager, the current one filled.
 */
public class CirclePageIndicator extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager viewPager;

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// Each page selection redraws the view so the filled dot follows the pager.
		viewPager.addOnPageChangeListener(new IndicatorPageListener(this));
		invalidate();
	}

	/**
	 * Call after the adapter's count changes; onDraw reads the count again.
	 */
	public void notifyDataSetChanged() {
		invalidate();
	}

	int getPageCount() {
		// With no pager or no adapter the count is 0, and onDraw then draws nothing.
		return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = getPageCount();
		// Radius is a quarter of the height and centres are 3 radii apart. For height 40, width
		// 200 and 3 pages, the centres are at 70, 100 and 130.
		float radius = getHeight() / 4f;
		float step = radius * 3;
		float left = (getWidth() - step * (count - 1)) / 2;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == viewPager.getCurrentItem() ? 0xFFFFFFFF : 0x88FFFFFF);
			canvas.drawCircle(left + i * step, getHeight() / 2f, radius, paint);
		}
	}

	static class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
		final CirclePageIndicator indicator;

		IndicatorPageListener(CirclePageIndicator indicator) {
			this.indicator = indicator;
		}

		@Override
		public void onPageSelected(int position) {
			indicator.invalidate();
		}
	}
}
