/*
 * Replacement for PLA's PLA_AdapterView (the multi-column list library), which cannot be had here:
 * a plain single-column list on the platform ListView, with PLA's item-click callback. Only what
 * the app calls.
 */
package com.huewu.pla.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PLA_AdapterView<T extends ListAdapter> extends ListView {

	public interface OnItemClickListener {
		void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
	}

	public PLA_AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		setOnItemClickListener(new ItemClick(this, listener));
	}

	static class ItemClick implements AdapterView.OnItemClickListener {
		final PLA_AdapterView<?> view;
		final OnItemClickListener listener;

		ItemClick(PLA_AdapterView<?> view, OnItemClickListener listener) {
			this.view = view;
			this.listener = listener;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
			listener.onItemClick(view, item, position, id);
		}
	}
}
