package com.torbelor.jiakao.ui.fragment;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

/**
 * Declares JsonListBean<ListBean> as its type argument. Fragment2ListMapper passes getType() of it to
 * JsonUtils.fromJsonType.
 */
class Fragment2ListTypeToken extends com.google.gson.reflect.TypeToken<JsonListBean<ListBean>> {
    final Fragment2ListMapper listener;

    Fragment2ListTypeToken(final Fragment2ListMapper listener) {
        super();
        this.listener = listener;
    }
}
