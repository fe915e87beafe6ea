/*
 * Replacement for XListView (pull-to-refresh list), which cannot be had here: a list with a refresh
 * header at position 0 and a load-more footer. Pulling the header down past its height, or
 * startRefresh, asks the listener to refresh; a tap on the footer, or pulling up at the end, asks
 * it for more while loading more is enabled. Only what the app calls.
 */
package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.huewu.pla.lib.internal.PLA_AbsListView;
import com.torbelor.jiakao.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XListView extends PLA_AbsListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private final View header;
	private final View footer;
	private IXListViewListener listener;
	private boolean pullLoadEnabled;
	private boolean refreshing;
	private boolean loadingMore;
	private int totalItemCount;
	private float downY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = View.inflate(context, R.layout.xlistview_header, null);
		addHeaderView(header, null, false);
		footer = View.inflate(context, R.layout.xlistview_footer, null);
		addFooterView(footer, null, false);
		footer.setOnClickListener(new FooterClick(this));
		setPullLoadEnable(false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		footer.findViewById(R.id.textView1).setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setTotalItemCount(int totalItemCount) {
		this.totalItemCount = totalItemCount;
	}

	public void startRefresh() {
		if (!refreshing && listener != null) {
			refreshing = true;
			hint(header, R.string.xlistview_header_hint_loading);
			listener.onRefresh();
		}
	}

	public void stopRefresh() {
		refreshing = false;
		hint(header, R.string.xlistview_header_hint_normal);
		String time = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
		((TextView) header.findViewById(R.id.textView2)).setText(getContext().getString(R.string.xlistview_header_last_time) + time);
	}

	void startLoadMore() {
		if (pullLoadEnabled && !loadingMore && listener != null) {
			loadingMore = true;
			hint(footer, R.string.xlistview_header_hint_loading);
			listener.onLoadMore();
		}
	}

	public void stopLoadMore() {
		loadingMore = false;
		hint(footer, R.string.xlistview_footer_hint_normal);
	}

	private static void hint(View part, int text) {
		((TextView) part.findViewById(R.id.textView1)).setText(text);
	}

	/**
	 * Unlike XListView, which stretches the header or footer while the finger moves, this stub
	 * changes nothing during the move. It only compares the whole pull, from the down event to the
	 * up event, with the header's or footer's height.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getRawY();
		} else if (event.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
			float pulled = event.getRawY() - downY;
			downY = -1;
			if (pulled > header.getHeight() && getFirstVisiblePosition() == 0) {
				startRefresh();
			} else if (-pulled > footer.getHeight() && getLastVisiblePosition() >= totalItemCount - 1) {
				startLoadMore();
			}
		}
		return super.onTouchEvent(event);
	}

	static class FooterClick implements OnClickListener {
		final XListView list;

		FooterClick(XListView list) {
			this.list = list;
		}

		@Override
		public void onClick(View v) {
			list.startLoadMore();
		}
	}
}
