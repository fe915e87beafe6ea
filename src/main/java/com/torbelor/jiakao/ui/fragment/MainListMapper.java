/*
 * Mapping step in an RxJava chain for MainFragment. It reads the named asset file as JSON, parses
 * it with Gson into a JsonListBean of ListBean, and returns only the data list.
 */
package com.torbelor.jiakao.ui.fragment;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.AppUtils;
import com.torbelor.jiakao.util.JsonUtils;

import java.util.List;

import rx.functions.Func1;

class MainListMapper implements Func1 {
    final MainFragment fragment;

    MainListMapper(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object file) {
        // The raw Func1 gives an Object, so a non-String input fails with ClassCastException.
        return parseMainList((String) file);
    }

    public List<ListBean> parseMainList(String file) {
        String json = AppUtils.readAssetFile(fragment.activity, file);
        JsonListBean<ListBean> listbean = JsonUtils.fromJsonType(json,
                new MainListTypeToken(this).getType());
        // If the JSON has no data key, this is null, because Gson does not set absent fields.
        return listbean.data;
    }

}
