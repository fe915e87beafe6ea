package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

/**
 * Subclass that fixes the type argument JsonListBean<ListBean>, so it stays readable at run time;
 * for the bundled 货车 (B2) video list.
 */
class KeluFragment2B2ListType extends com.google.gson.reflect.TypeToken<JsonListBean<ListBean>> {
	final KeluFragment2 fragment;

	KeluFragment2B2ListType(KeluFragment2 keluFragment2) {
		super();
		fragment = keluFragment2;
	}
}
