package com.torbelor.jiakao.ui.fragment;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

/**
 * Declares JsonListBean<ListBean> as its type argument. MainListMapper passes getType() of it to
 * JsonUtils.fromJsonType.
 */
class MainListTypeToken extends com.google.gson.reflect.TypeToken<JsonListBean<ListBean>> {
    final MainListMapper listener;

    MainListTypeToken(final MainListMapper listener) {
        super();
        this.listener = listener;
    }
}
