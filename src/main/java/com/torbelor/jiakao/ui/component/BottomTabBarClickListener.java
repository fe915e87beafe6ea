/*
 * Handles a click on a bottom tab by reading the tab index from the clicked view's Integer tag. It
 * selects that tab on the BottomTabBar unless the bar's select listener intercepts it.
 */
package com.torbelor.jiakao.ui.component;

import android.view.View;

class BottomTabBarClickListener implements View.OnClickListener {

    final BottomTabBar tabBar;

    BottomTabBarClickListener(BottomTabBar tabBar) {
        this.tabBar = tabBar;
    }


    @Override
    public void onClick(View view) {
        // A tag that is not an Integer makes the cast throw. When no listener is set, or
        // interceptTabSelect returns false, the tab is selected; a true result cancels the
        // selection.
        if(tabBar.mOnNavTabBarSelectListener == null ||
                tabBar.mOnNavTabBarSelectListener.interceptTabSelect((Integer) view.getTag()) == false)
            tabBar.setSelected((Integer) view.getTag(), true);
    }
}
