/*
 * Applies a list response for ListJsonActivity. On success the body is cast to JsonListBean, its
 * data replaces the activity's beans, and then refreshTabs runs so the tabs reflect the new list.
 */
package com.torbelor.jiakao.ui;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ListJsonCallback implements Callback {
	final ListJsonActivity activity;

	ListJsonCallback(ListJsonActivity a) {
		activity = a;
	}

	@Override
	public void success(Object jsonModel, Response response) {
		applyList((JsonListBean) jsonModel, response);
	}

	public void applyList(JsonListBean<ListBean> jsonListBean, Response response) {
		// A null body leaves the earlier beans and tabs unchanged. The failure callback does not
		// touch the activity at all.
		if (jsonListBean != null) {
			activity.beans = jsonListBean.data;
			activity.refreshTabs();
		}
	}

	@Override
	public void failure(RetrofitError retrofitError) {

	}

}
