/*
 * Passes the grid's total item count to the XListView on every scroll callback and ignores scroll
 * state changes.
 */
package com.torbelor.jiakao.ui.mo;

import com.huewu.pla.lib.internal.PLA_AbsListView;

class MoScrollListener implements PLA_AbsListView.OnScrollListener{
	final MoFragment fragment;
	
	MoScrollListener(MoFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(PLA_AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// MoFragment installs this listener inside a PLAPauseOnScrollListener, so the count is
		// passed on each time that listener forwards onScroll.
		fragment.listView.setTotalItemCount(totalItemCount);
	}
}
