package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.google.gson.reflect.TypeToken;

 /**
  * Captures the generic type JsonListBean<ListBean> so Gson can deserialize the list with its
  * element type; for the bundled 客车 (A1) car list.
  */
 class KeluVideoA1TypeToken extends TypeToken<JsonListBean<ListBean>> {
    final KeluVideoFragment.LoadVideoListTask task;

     KeluVideoA1TypeToken(KeluVideoFragment.LoadVideoListTask task) {
        super();
        this.task = task;
    }
};
