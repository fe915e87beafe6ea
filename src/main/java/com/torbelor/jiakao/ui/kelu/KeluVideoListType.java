/*
 * Gson type token for JsonListBean<ListBean>, used when parsing the cached video list. It keeps
 * the creating fragment in a field.
 */
package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

class KeluVideoListType extends com.google.gson.reflect.TypeToken<JsonListBean<ListBean>> {
	final KeluVideoFragment fragment;

	KeluVideoListType(KeluVideoFragment keluVideoFragment) {
		super();
		fragment = keluVideoFragment;
	}
}
