/*
 * Handles the network reply for KeluSumFragment. A non-null list replaces the fragment's sums and
 * redraws the views. It is then cached as "kelusum<kemu>.json" with a fetch time. This is the same
 * file and preference key as KeluFragment2SumCallback.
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

class KeluSumFragmentCallback implements Callback {
	final KeluSumFragment fragment;

	KeluSumFragmentCallback(KeluSumFragment keluSumFragment) {
		fragment = keluSumFragment;
	}

	@Override
	public void success(Object obj, Response response) {
		applyResult((JsonListBean) obj, response);
	}

	public void applyResult(JsonListBean<ListBean> listBean, Response response) {
		if (listBean != null) {
			// The list is assigned before refreshViews, because refreshViews reads sums.
			fragment.sums = listBean.data;
			fragment.refreshViews();
			String json = JsonUtils.toJson(listBean);
			try {
				FileUtils.getInstance().writeStringToFile(Constant.getCacheRootPath() + "/kelusum" + fragment.kemu + ".json", json);
				Date date = new Date();
				// The stored time is what the fragment compares with its refresh interval. It is
				// not set if the file write throws.
				PrefsUtil.putLong("kelusum" + fragment.kemu + "_time", date.getTime());
			} catch (IOException e) {
			}
		}
	}

	@Override
	public void failure(RetrofitError error) {
	}
}
