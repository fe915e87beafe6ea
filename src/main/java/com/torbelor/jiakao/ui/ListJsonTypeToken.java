/*
 * Captures the full generic type JsonListBean<ListBean> for Gson, so a list response can be parsed
 * without losing its element type.
 */
package com.torbelor.jiakao.ui;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

class ListJsonTypeToken extends com.google.gson.reflect.TypeToken<JsonListBean<ListBean>> {
	final ListJsonActivity activity;
	ListJsonTypeToken(ListJsonActivity a){
		activity = a;
	}
}
