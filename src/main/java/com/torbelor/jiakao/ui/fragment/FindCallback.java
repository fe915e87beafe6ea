/*
 * Receives the Retrofit result for FindFragment's list and appends any rows to the fragment's
 * adapter; a failed request leaves the list as it was.
 */
package com.torbelor.jiakao.ui.fragment;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
* retrofit callback handler
*/
class FindCallback implements Callback {
    final FindFragment fragment;

    FindCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object o, Response response) {
        handleResult((JsonListBean<ListBean>)o, response);
    }

    public void handleResult(JsonListBean<ListBean> jsonListBean, Response response) {
        // A null bean, null data or an empty list skips the update, so the list only redraws when
        // rows were appended.
        if (jsonListBean != null && jsonListBean.data != null && jsonListBean.data.size() > 0) {
            fragment.mAdapter.addItem(jsonListBean.data);
            fragment.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
