/*
 * Handles the network reply for KeluFragment2's summary list. A non-null reply is first shown
 * through fillSums, then written as JSON to the cache file "kelusum<kemu>.json", and the fetch
 * time is stored under the matching preference key. KeluSumFragmentCallback writes the same file
 * and key, so either screen's fetch refreshes the other's cache.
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

class KeluFragment2SumCallback implements Callback {
	final KeluFragment2 fragment;

	KeluFragment2SumCallback(KeluFragment2 keluFragment2) {
		fragment = keluFragment2;
	}

	@Override
	public void success(Object obj, Response response) {
		// The reply is cast without a check, so Retrofit must be set up to deliver a JsonListBean
		// here.
		cacheSumAndApply((JsonListBean) obj, response);
	}

	public void cacheSumAndApply(JsonListBean<ListBean> listBean, Response response) {
		if (listBean != null) {
			fragment.fillSums(listBean.data);
			String json = JsonUtils.toJson(listBean);
			try {
				// The timestamp is written only after the file write returns, so a failed write
				// keeps the old fetch time. The IOException is swallowed and the screen keeps the
				// fresh data.
				FileUtils.getInstance().writeStringToFile(Constant.getCacheRootPath() + "/kelusum" + fragment.kemu + ".json", json);
				Date date = new Date();
				PrefsUtil.putLong("kelusum" + fragment.kemu + "_time", date.getTime());
			} catch (IOException e) {
			}
		}
	}

	/**
	 * A network error changes nothing, and the fragment keeps whatever it already shows.
	 */
	@Override
	public void failure(RetrofitError error) {
	}
}
