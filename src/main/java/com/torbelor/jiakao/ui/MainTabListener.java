/*
 * Bottom-tab listener for MainTabActivity. Ordinary tabs switch the page. Tab 2 is intercepted
 * instead: it shows a loading indicator, queues message 3 on the activity handler after 1500 ms
 * and opens WsqActivity.
 */
package com.torbelor.jiakao.ui;

import com.torbelor.jiakao.ui.component.BottomTabBar;
import com.torbelor.jiakao.wsq.WsqActivity;

class MainTabListener implements BottomTabBar.OnNavTabSelectedListener{

    private final MainTabActivity activity;

    MainTabListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        activity.switchTab(position);
    }

    @Override
    public boolean interceptTabSelect(int position) {
        // Returns true only for position 2; every other position returns false.
        if (position == 2){
            activity.showLoading("...");
            activity.handler.sendEmptyMessageDelayed(3,1500);
            activity.openActivity(WsqActivity.class);
        }else {
            return false;
        }
        return true;
    }
}
