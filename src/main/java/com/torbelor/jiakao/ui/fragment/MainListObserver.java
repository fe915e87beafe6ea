/*
 * Takes each parsed list delivered by the chain, hands it to MainFragment's adapter and asks the
 * list view to redraw.
 */
package com.torbelor.jiakao.ui.fragment;

import com.torbelor.jiakao.bean.ListBean;

import java.util.List;

import rx.Observer;

class MainListObserver implements Observer {
    final MainFragment fragment;

    MainListObserver(MainFragment fragment) {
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
        applyMainList((List<ListBean>) result);
    }

    public void applyMainList(List<ListBean> list) {
        // The whole list is passed in one addItem call, so the notify below redraws once per
        // delivery.
        fragment.adapter.addItem(list);
        fragment.adapter.notifyDataSetChanged();
    }

}
