/*
 * Forwards tab selections from the bottom tab bar to KeluFragment.selectTab and never blocks a
 * selection.
 */
package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.ui.component.BottomTabBar;

class KeluFragmentTabListener implements BottomTabBar.OnNavTabSelectedListener {
	final KeluFragment fragment;

	KeluFragmentTabListener(KeluFragment keluFragment) {
		fragment = keluFragment;
	}

	@Override
	public void onTabSelected(int position) {
		fragment.selectTab(position);
	}

	@Override
	public boolean interceptTabSelect(int index) {
		// Returning false lets every tab selection go through to onTabSelected.
		return false;
	}
}
