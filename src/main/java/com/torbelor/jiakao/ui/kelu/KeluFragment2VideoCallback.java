/*
 * Handles the network reply for KeluFragment2's video list. A non-null reply is shown through
 * fillVideos, then cached as JSON in "keluvideo<kemu>.json" with its fetch time under
 * "keluvideo<kemu>_time". These are the same names KeluVideoFragment reads to decide whether a new
 * fetch is due.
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

class KeluFragment2VideoCallback implements Callback {
	final KeluFragment2 fragment;

	KeluFragment2VideoCallback(KeluFragment2 keluFragment2) {
		fragment = keluFragment2;
	}

	@Override
	public void success(Object obj, Response response) {
		// The unchecked cast assumes the service was started with a JsonListBean type for this
		// reply.
		cacheAndApply((JsonListBean<ListBean>) obj, response);
	}

	public void cacheAndApply(JsonListBean<ListBean> listBean, Response response) {
		if (listBean != null) {
			fragment.fillVideos(listBean.data);
			String json = JsonUtils.toJson(listBean);
			try {
				// The time is stored only after the write succeeds. When the write throws, the old
				// timestamp stays and the exception is dropped.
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
