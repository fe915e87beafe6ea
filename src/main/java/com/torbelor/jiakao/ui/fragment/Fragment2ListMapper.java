/*
 * Mapping step in an RxJava chain for MainFragment2. It takes an asset file name, reads that asset
 * as JSON text and parses it with Gson into a JsonListBean, passing on only its data list.
 */
package com.torbelor.jiakao.ui.fragment;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.AppUtils;
import com.torbelor.jiakao.util.JsonUtils;

import java.util.List;

import rx.functions.Func1;

class Fragment2ListMapper implements Func1 {
    final MainFragment2 fragment;

    Fragment2ListMapper(MainFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object file) {
        // The raw Func1 hands over an Object, so any input other than a String fails here with
        // ClassCastException.
        return parseFragment2List((String) file);
    }

    public List<ListBean> parseFragment2List(String file) {
        String json = AppUtils.readAssetFile(fragment.activity, file);
        // The TypeToken subclass keeps the generic argument at runtime, so Gson builds ListBean
        // elements instead of generic maps.
        JsonListBean<ListBean> listbean = JsonUtils.fromJsonType(json,
                new Fragment2ListTypeToken(this).getType());
        return listbean.data;
    }

}
