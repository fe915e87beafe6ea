/*
 * Base list adapter that keeps its rows in one ArrayList of Objects and offers helpers to replace,
 * grow, insert into or shrink that list. Subclasses build the row views using the shared image
 * loader, the display options from Constant and a fade-in loading listener. None of the helpers
 * call notifyDataSetChanged, so a list view only sees changes after that call is made.
 */
package com.torbelor.jiakao.ui;

import android.content.Context;
import android.widget.BaseAdapter;

import com.torbelor.jiakao.base.Constant;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class PLABaseAdapter extends BaseAdapter{

    protected Context mContext;
    /**
     * Stored by setOnItemClickListener for subclasses; it receives the row's item and position.
     */
    protected ItemClickListener mListener;
    protected ArrayList<Object> mInfos;
    protected ImageLoader mImageLoader;
    protected DisplayImageOptions mOptions;
    protected SimpleImageLoadingListener mImageLoadingListener = new FadeInImageListener(this);

    public interface ItemClickListener {
        void onItemClick(Object info, int position);
    }
    
    public ArrayList<Object> getList() {
        return mInfos;
    }
    
    /**
     * Replaces the whole content: clears first, then adds every element of list in its order.
     */
    public void addItem(List list) {
    	mInfos.clear();
        mInfos.addAll(list);
    }
    
    /**
     * Inserts the whole list at the front and keeps its order: [c] followed by addItemPrevious([a,
     * b]) gives [a, b, c].
     */
    public void addItemPrevious(List list){
    	mInfos.addAll(0, list);
    }
    
    public void addItemLast(List list){
    	mInfos.addAll(list);
    }
    
    /**
     * position may equal the current size, which appends; anything beyond that makes ArrayList
     * throw IndexOutOfBoundsException.
     */
    public void addItemOne(Object item,int position){
    	mInfos.add(position, item);
    }
    
    public void addItemOneLast(Object item){
    	mInfos.add(item);
    }
    
    /**
     * Removes and then inserts at the same index. An index outside 0..size-1 throws from remove
     * before the list changes.
     */
    public void replaceItem(Object item,int position){
    	mInfos.remove(position);
        mInfos.add(position, item);
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell rows apart.
        return 0;
    }

    public void cleanAllItem() {
        mInfos.clear();
    }
    
    public void removeItem(int position){
    	// Out-of-range positions are silently ignored, unlike replaceItem and addItemOne, which
    	// throw.
    	if(position>=0 && position<mInfos.size()){
    		mInfos.remove(position);
    	}
    }
    
    /**
     * 为行添加点击事件的处理。
     * 
     * @param listener
     *            接受回调处理的监听。
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public PLABaseAdapter(Context context) {
        mContext = context;
        // The adapter starts empty and owns this list; getList returns the live list, not a copy.
        mInfos = new ArrayList<Object>();
        // This is the process-wide singleton, and it must already be initialised, as
        // SplashActivity.initImageLoader does, before any image is displayed with it.
        mImageLoader = ImageLoader.getInstance();
        mOptions = Constant.getDIOs();
    }

}
