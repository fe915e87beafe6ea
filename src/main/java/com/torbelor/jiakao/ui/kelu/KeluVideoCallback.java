package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.FileUtils;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback that gives a fetched video list to the fragment and caches it on disk. A
 * failure leaves the fragment unchanged.
 */
class KeluVideoCallback implements Callback {
    final KeluVideoFragment fragment;

    KeluVideoCallback(KeluVideoFragment f) {
        fragment = f;
    }

    @Override
    public void success(Object obj, Response response) {
        handleResponse((JsonListBean)obj, response);
    }

    /**
     * A null body changes nothing. The list is shown before caching, so a failed write still
     * leaves the views refreshed.
     */
    public void handleResponse(JsonListBean<ListBean> s, Response response) {
        if (s != null) {
            KeluVideoFragment keluvideofragment = fragment;
            List<ListBean> list = s.data;
            keluvideofragment.videoList = list;
            fragment.refreshViews();
            String cache_file_name = JsonUtils.toJson(s);
            try {
                FileUtils fileutils = FileUtils.getInstance();
                String root = Constant.getCacheRootPath();
                // One cache file per kemu. For example, kemu 1 gives root + "/keluvideo1.json".
                String path_file_name = root + "/keluvideo" + fragment.kemu + ".json";
                fileutils.writeStringToFile(path_file_name, cache_file_name);
                Date date = new Date();
                // The key follows the file name pattern, for example "keluvideo1_time". It is
                // written only after the file write returns without an exception.
                PrefsUtil.putLong((new StringBuilder()).append("keluvideo").append(fragment.kemu).append("_time").toString(), date.getTime());
            } catch (IOException ioexception) {};
        }
    }

    @Override
    public void failure(RetrofitError retrofiterror) {

    }
}
