/*
 * Shows one paged, pull-to-refresh image grid for the tag pair given to newInstance, fetching
 * pageSize items per request through ImageService with an ImageCallback that writes results back
 * into this fragment's package-visible fields. loadPage records the requested offset before the
 * request starts, and the callback compares it with totalNum to decide whether more can be loaded.
 * Views are found in onCreateView and wired to the adapter and listeners in onActivityCreated,
 * where the first load runs only when getMode() returns 0, after which the mode is set to 1.
 */
package com.torbelor.jiakao.ui.mo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.http.ImageService;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.component.LoadingCtroller;
import com.nostra13.universalimageloader.core.ImageLoader;

import me.maxwin.view.PLAPauseOnScrollListener;
import me.maxwin.view.XListView;

@SuppressLint("ValidFragment")
public class MoFragment extends BaseFragment {
	private final String tag = "MainFragment";
	
	LoadingCtroller loadingView;
	XListView listView = null;
	
	MoAdapter adapter;
	private int currentPage = 1;
	/**
	 * Offset of the latest requested page; MoListViewListener adds pageSize to it for the next
	 * page.
	 */
	int offset = 0;
	/**
	 * Set by ImageCallback to totalNum divided by pageSize, rounded up.
	 */
	int pageCount = 0;
	
	private FragmentHandler<MoFragment> handler;

	private String firstTag = "";
	
	/**
	 * Items per request and also the step between offsets.
	 */
	final int pageSize = 20;
	
	/**
	 * The value "全部" is sent to the service as an empty string.
	 */
	private String filter = "";
	
	public MoFragment(){
		super();
	}

	/**
	 * onCreateView reads "tag2" and "tag3" without a null check on the arguments, so the fragment
	 * must be created through this method.
	 */
	public static MoFragment newInstance(String firstTag,String filter){
		MoFragment fragment = new MoFragment();
		
		Bundle bundle = new Bundle();
	    bundle.putString("tag2", firstTag);
	    bundle.putString("tag3", filter);
		
	    fragment.setArguments(bundle);
	    
	    return fragment;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState){ 
		outState.putString("StrTest","savedInstanceState test"); 
		super.onSaveInstanceState(outState); 
	} 
	
	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (savedInstanceState != null) {
			savedInstanceState.getString("StrTest");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_mo, container, false);
		
		Bundle bundle = getArguments();
		firstTag = bundle.getString("tag2");
		filter = bundle.getString("tag3");
		
		listView = (XListView)root.findViewById(R.id.list);
		listView.setPullLoadEnable(true);
		loadingView = (LoadingCtroller) root.findViewById(R.id.loading);
		loadingView.setOnReloadListener(new MoReloadListener(this));
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new FragmentHandler<MoFragment>(this);
		
		adapter = new MoAdapter(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MoItemClickListener(this));
		listView.setXListViewListener(new MoListViewListener(this));

		// MoScrollListener is passed in as the wrapped listener, so its onScroll still runs under
		// this listener.
		listView.setOnScrollListener(new PLAPauseOnScrollListener(ImageLoader.getInstance(),
				 false, true, new MoScrollListener(this)));
		
		
		//第一次加载初始化数据
		if(getMode()==0){
			setMode(1);
		}else{
			// When the mode is no longer 0, no initial request is made here.
			return;
		}
		
		loadPage(0);
	}

	@Override
	public void onRefresh() {
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
               
        	// Only a true "refresh" extra redraws the current items; nothing is fetched again.
        	if(intent.getExtras() != null&&intent.getExtras().getBoolean("refresh")){
        		if(adapter!=null){
        			adapter.notifyDataSetChanged();
        		}
        		
        	}
        }
    } 
	
	/**
	 * 刷新当前界面图片
	 */
	public void refresh(){
		//加载成功，开始刷新
		if(loadingView.getVisibility()==View.INVISIBLE&&listView!=null){
			listView.startRefresh();
		}
	}
	
	/**
	 * 改变条件重新加载
	 */
	public void changeFilter( String filter){
		// Resetting the loading view and hiding the list before loading offset 0 leaves the
		// ImageCallback to show the list again when data arrives.
		this.loadingView.reload();
		listView.setVisibility(View.INVISIBLE);
		this.filter = filter;
		
		loadPage(0);
	}
	
	@Override
	protected void dispatchMessage(BaseFragment frag, Message msg) {
	}
	
	public void loadPage(int offset) {
		// This must be set before the request starts, because ImageCallback reads offset when the
		// response arrives.
		this.offset = offset;
		
		String tag = "壁纸";
		
		ImageService imageService = new ImageService(getActivity());
		imageService.start(offset,pageSize,tag,this.firstTag,filter.equals("全部")?"":filter,new ImageCallback(this,imageService));
	}
}
