package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

/**
 * Fixes JsonListBean<ListBean> as a type argument. Despite its name, the fragment field holds the
 * LoadListTask that creates it.
 */
class KeluSumListType extends com.google.gson.reflect.TypeToken<JsonListBean<ListBean>> {
	final KeluSumFragment.LoadListTask fragment;

	KeluSumListType(KeluSumFragment.LoadListTask task) {
		super();
		fragment = task;
	}
}
