/*
 * Finishes MoActivity's tab bar once, on the first global layout after setupViews has added the
 * tabs, using the full screen width.
 */
package com.torbelor.jiakao.ui.mo;

import android.view.ViewTreeObserver;

import com.torbelor.jiakao.base.Config;

class MoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
	final MoActivity activity;
	
	MoLayoutListener(MoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onGlobalLayout() {
		activity.tabBar.finishAdd(Config.EXACT_SCREEN_WIDTH,0,true);
		
		/**
		 * 完成一次bottombar的自动逻辑过程后一定要移除此Listener，防止其重新激发
		 */
		activity.tabBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
