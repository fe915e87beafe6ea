package com.torbelor.jiakao.http;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.AdBeanList;
import com.torbelor.jiakao.bean.BaseBean;
import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * What the app asks the content server for. The answers come to the callback on the main thread.
 */
interface ContentApi {

	@GET("/{name}.json")
	void list(@Path("name") String name, Callback<JsonListBean<ListBean>> callback);

	@GET("/images")
	void images(@Query("offset") int offset, @Query("size") int size, @Query("tag1") String tag1,
			@Query("tag2") String tag2, @Query("tag3") String tag3, Callback<BaseBean> callback);

	@GET("/adconfig.json")
	void adConfig(Callback<AdBeanList> callback);

	/** A client for the server that Constant.SERVER_URL names now. */
	static ContentApi create() {
		String endpoint = Constant.SERVER_URL.replaceAll("/+$", "");
		return new RestAdapter.Builder().setEndpoint(endpoint).build().create(ContentApi.class);
	}
}
