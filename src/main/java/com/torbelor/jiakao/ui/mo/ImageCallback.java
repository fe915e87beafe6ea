/*
 * Handles the result of one image-list request for a MoFragment, writing straight into the
 * fragment's adapter, list view, loading view and pageCount. The branch is chosen by service.page:
 * when it is 0 the items go in through addItem and the pull-to-refresh header is stopped,
 * otherwise they are appended with addItemLast and the load-more footer is stopped. In both
 * branches pull-to-load is turned off once the fragment's offset equals totalNum minus the size of
 * the returned batch.
 */
package com.torbelor.jiakao.ui.mo;

import android.view.View;

import com.torbelor.jiakao.bean.BaseBean;
import com.torbelor.jiakao.http.ImageService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ImageCallback implements Callback{
	final MoFragment fragment;
	final ImageService service;
	
	ImageCallback(MoFragment fragment,ImageService service){
		this.fragment = fragment;
		this.service = service;
	}
	
	@Override
	public void success(Object obj, Response response) {
		// The body is cast to BaseBean, so a response of any other type throws ClassCastException
		// here.
		handleResponse((BaseBean)obj,response);
	}

	public void handleResponse(BaseBean baseBean,Response response){
		if(service.page==0){
			if(baseBean.data != null&&baseBean.data.size()>0){
				// Ceiling of totalNum/pageSize: 45 gives 2 + 1 = 3, 40 gives 2.
				fragment.pageCount = baseBean.totalNum/fragment.pageSize + (baseBean.totalNum%fragment.pageSize>0?1:0);
				fragment.adapter.addItem(baseBean.data);
				fragment.adapter.notifyDataSetChanged();
				fragment.listView.setVisibility(View.VISIBLE);
				fragment.loadingView.success();
				
				// Example: totalNum 45, offset 40, 5 items returned gives 40 == 45 - 5, so
				// pull-to-load is turned off; 20 items at offset 0 gives 0 != 25, so it stays on.
				if(fragment.offset==baseBean.totalNum - baseBean.data.size()){
					fragment.listView.setPullLoadEnable(false);
				}else{
					fragment.listView.setPullLoadEnable(true);
				}
			}else{
				// The list's visibility is left unchanged when the first page is empty.
				fragment.loadingView.noData();
			}
			
			fragment.listView.stopRefresh();
		}else{
			if(baseBean.data != null&&baseBean.data.size()>0){
				fragment.pageCount = baseBean.totalNum/fragment.pageSize + (baseBean.totalNum%fragment.pageSize>0?1:0);
				fragment.adapter.addItemLast(baseBean.data);
				fragment.adapter.notifyDataSetChanged();
				
				//已加载到最后一条数据则不再加载更多
				if(fragment.offset==baseBean.totalNum - baseBean.data.size()){
					fragment.listView.setPullLoadEnable(false);
				}else{
					fragment.listView.setPullLoadEnable(true);
				}
			}else{
				// An empty later page also turns off pull-to-load.
				fragment.listView.setPullLoadEnable(false);
			}
			
			fragment.listView.stopLoadMore();
		}
	}

	@Override
	public void failure(RetrofitError error) {
		// A failed first page shows the loading view's failure state; a failed later page only
		// stops the footer and keeps the items already shown.
		if(service.page==0){
			fragment.loadingView.fail();
			fragment.listView.stopRefresh();
		}else{
			fragment.listView.stopLoadMore();
		}
	}
}
