package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

/**
 * Fixes JsonListBean<ListBean> as a type argument. The task field holds the LoadListTask that
 * creates it.
 */
class KeluSumListType extends com.google.gson.reflect.TypeToken<JsonListBean<ListBean>> {
	final KeluSumFragment.LoadListTask task;

	KeluSumListType(KeluSumFragment.LoadListTask task) {
		super();
		this.task = task;
	}
}
