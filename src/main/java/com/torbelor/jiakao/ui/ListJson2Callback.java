/*
 * Applies a list response for ListJsonActivity2. On success the body is cast to JsonListBean, its
 * data replaces the activity's beans, and then setupPaging runs so paging is built from the new
 * list.
 */
package com.torbelor.jiakao.ui;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ListJson2Callback implements Callback {
	final ListJsonActivity2 activity;

	ListJson2Callback(ListJsonActivity2 a) {
		activity = a;
	}

	@Override
	public void success(Object jsonModel, Response response) {
		applyList((JsonListBean) jsonModel, response);
	}

	public void applyList(JsonListBean<ListBean> jsonListBean, Response response) {
		// A null body leaves both the earlier beans and the paging unchanged.
		if (jsonListBean != null) {
			activity.beans = jsonListBean.data;
			activity.setupPaging();
		}
	}

	@Override
	public void failure(RetrofitError retrofitError) {
	}

}
