/*
 * Receives the parsed tab list for MainFragment2, stores it as the fragment's tab data and
 * refreshes the pager adapter and the tab strip so both rebuild from it.
 */
package com.torbelor.jiakao.ui.fragment;

import com.torbelor.jiakao.bean.ListBean;

import java.util.List;

import rx.Observer;

class MainFragment2ListObserver implements Observer {
    final MainFragment2 fragment;

    MainFragment2ListObserver(MainFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object result) {
        applyFragment2List((List<ListBean>) result);
    }

    public void applyFragment2List(List<ListBean> list) {
        // Replaces the list instead of appending to it, so each delivery fully redefines the tabs.
        // The two notify calls must come after this assignment.
        fragment.tabBeans = list;
        fragment.pagerAdapter.notifyDataSetChanged();
        fragment.tabLayout.notifyDataSetChanged();
    }

}
