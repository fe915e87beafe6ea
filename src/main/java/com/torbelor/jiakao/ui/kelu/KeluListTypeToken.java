package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.google.gson.reflect.TypeToken;

 /**
  * Captures the same generic type for Gson; the task reference is only stored.
  */
 class KeluListTypeToken extends TypeToken<JsonListBean<ListBean>> {
    final KeluVideoFragment.LoadVideoListTask task;

     KeluListTypeToken(KeluVideoFragment.LoadVideoListTask task) {
        super();
        this.task = task;
    }
}
