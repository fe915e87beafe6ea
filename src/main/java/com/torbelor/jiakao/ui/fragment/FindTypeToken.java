/*
 * A Gson TypeToken subclass whose superclass keeps the generic type JsonListBean<ListBean>, so
 * Gson can parse list responses into it.
 */
package com.torbelor.jiakao.ui.fragment;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

/**
 * FindFragment 列表数据的类型
 */
class FindTypeToken extends com.google.gson.reflect.TypeToken<JsonListBean<ListBean>> {
    final FindFragment fragment;

    FindTypeToken(FindFragment fragment) {
        this.fragment = fragment;
    }
}
