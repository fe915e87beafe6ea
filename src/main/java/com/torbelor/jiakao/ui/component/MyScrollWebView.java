/*
 * A vertical ScrollView that takes over a touch stream only when the superclass would intercept it
 * and a GestureDetector reports that the scroll is mostly vertical.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

// 在onInterceptTouchEvent中检测用户是竖直还是横向滚动，
// 只有竖直滚动时才拦截这个事件，横向滚动交给子View处理
public class MyScrollWebView extends ScrollView {
	View.OnTouchListener mGestureListener;
	private GestureDetector mGestureDetector;

	// 在XML里使用必须有这个构造函数
	public MyScrollWebView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mGestureDetector = new GestureDetector(context,
				new ScrollGestureListener());
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because of the short-circuit, the detector sees only events the superclass already wants
		// to intercept; for example, a move of 5 across and 12 down passes.
		return super.onInterceptTouchEvent(ev)
				&& mGestureDetector.onTouchEvent(ev);

	}

	class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return Math.abs(distanceY) > Math.abs(distanceX);
		}
	}
}
