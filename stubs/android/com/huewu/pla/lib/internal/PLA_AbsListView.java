/*
 * Replacement for PLA's PLA_AbsListView, which cannot be had here: the list with PLA's scroll
 * callback, fed by the platform list's scrolling. Only what the app calls.
 */
package com.huewu.pla.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

public class PLA_AbsListView extends PLA_AdapterView<ListAdapter> {

	public interface OnScrollListener {
		int SCROLL_STATE_IDLE = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
		int SCROLL_STATE_TOUCH_SCROLL = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
		int SCROLL_STATE_FLING = AbsListView.OnScrollListener.SCROLL_STATE_FLING;

		void onScrollStateChanged(PLA_AbsListView view, int scrollState);

		void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	public PLA_AbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		// The wrapper resolves to the platform ListView's setOnScrollListener overload, so
		// listeners hear the platform list's scroll events, with this view passed in its place,
		// whereas PLA tracks scrolling in its own list code.
		setOnScrollListener(new Scroll(this, listener));
	}

	static class Scroll implements AbsListView.OnScrollListener {
		final PLA_AbsListView view;
		final OnScrollListener listener;

		Scroll(PLA_AbsListView view, OnScrollListener listener) {
			this.view = view;
			this.listener = listener;
		}

		@Override
		public void onScrollStateChanged(AbsListView list, int scrollState) {
			listener.onScrollStateChanged(view, scrollState);
		}

		@Override
		public void onScroll(AbsListView list, int first, int visible, int total) {
			listener.onScroll(view, first, visible, total);
		}
	}
}
