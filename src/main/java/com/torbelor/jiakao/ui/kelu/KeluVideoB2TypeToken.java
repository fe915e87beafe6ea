package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.google.gson.reflect.TypeToken;

 /**
  * Captures the same generic type for Gson, for the bundled 货车 (B2) car list; the task reference
  * is only stored.
  */
 class KeluVideoB2TypeToken extends TypeToken<JsonListBean<ListBean>> {
    final KeluVideoFragment.LoadVideoListTask task;

     KeluVideoB2TypeToken(KeluVideoFragment.LoadVideoListTask task) {
        super();
        this.task = task;
    }
}
