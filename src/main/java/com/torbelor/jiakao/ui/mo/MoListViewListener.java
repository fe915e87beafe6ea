package com.torbelor.jiakao.ui.mo;

import me.maxwin.view.XListView;

class MoListViewListener implements XListView.IXListViewListener{
	
	final MoFragment fragment;
	
	MoListViewListener(MoFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		fragment.loadPage(0);
	}

	@Override
	public void onLoadMore() {
		// The step is MoFragment's pageSize, so requests follow each other without
		// gaps or overlap.
		fragment.loadPage(fragment.offset + fragment.pageSize);
	}
}
