/*
 * Moves MoActivity's pager to the tapped tab, the reverse of MoPageChangeListener.
 */
package com.torbelor.jiakao.ui.mo;

import com.torbelor.jiakao.ui.component.BottomTabBar;

class MoTabSelectListener implements BottomTabBar.OnNavTabSelectedListener{
	
	final MoActivity activity;
	
	MoTabSelectListener(MoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onTabSelected(int position) {
		activity.pager.setCurrentItem(position);
	}

	@Override
	public boolean interceptTabSelect(int position) {
		// Returns false for every position, so no tab is treated differently.
		return false;
	}
	
}
