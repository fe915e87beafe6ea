/*
 * Handles the Retrofit reply for a subject's video list. A non-null body replaces the fragment's
 * video list and redraws the fragment's views. The same body is then written as JSON to a
 * per-subject cache file, and the save time is stored in preferences.
 */
package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.FileUtils;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;

import java.io.IOException;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class KeluVideoCallback implements Callback {
    final KeluVideoFragment fragment;

    KeluVideoCallback(KeluVideoFragment f) {
        fragment = f;
    }

    @Override
    public void success(Object obj, Response response) {
        // The raw Callback hands over an Object, so the body is cast to JsonListBean before it is
        // handled.
        handleResponse((JsonListBean)obj, response);
    }

    /**
     * A null body changes nothing. The file name and the preference key both include the
     * fragment's kemu, so with kemu 1 the JSON goes to "keluvideo1.json" under the cache root and
     * the time goes to "keluvideo1_time".
     */
    public void handleResponse(JsonListBean<ListBean> listBean, Response response) {
        if (listBean != null) {
            fragment.videoList = listBean.data;
            fragment.refreshViews();
            String json = JsonUtils.toJson(listBean);
            try {
                FileUtils.getInstance().writeStringToFile(Constant.getCacheRootPath() + "/keluvideo" + fragment.kemu + ".json", json);
                Date date = new Date();
                PrefsUtil.putLong("keluvideo" + fragment.kemu + "_time", date.getTime());
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
