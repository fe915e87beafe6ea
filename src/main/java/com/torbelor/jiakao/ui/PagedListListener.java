/*
 * Bottom-bar listener that treats each tab as a page of 30 items. Selecting page p scrolls the
 * list to the top and hands the adapter the items from p*30 up to (p+1)*30, cut off at totalCount.
 */
package com.torbelor.jiakao.ui;

import com.torbelor.jiakao.ui.component.BottomTabBar;

class PagedListListener implements BottomTabBar.OnNavTabSelectedListener{

    private final ListJsonActivity2 activity;

    private final int totalCount;

    PagedListListener(ListJsonActivity2 activity,int totalCount) {
        this.activity = activity;
        this.totalCount = totalCount;
    }

    @Override
    public void onTabSelected(int position) {
        // 每页 30 条
        int start = position * 30;
        int end = (position + 1) * 30;
        // Example: with totalCount 75, page 2 gives start 60 and end 90, which is clipped to 75,
        // so 15 items are passed on.
        end = totalCount < end?totalCount:end;
        activity.listView.smoothScrollToPosition(0);
        activity.adapter.addItem(activity.beans.subList(start, end));
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean interceptTabSelect(int position) {
        return false;
    }

}
