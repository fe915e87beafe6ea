/*
 * Acts on a tap in the main screen's left menu by row position, each row starting its own screen
 * or action from the owning MainActivity. A position other than those handled does nothing.
 */
package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.qq.e.ads.appwall.APPWall;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.util.AppUtils;
import com.torbelor.jiakao.util.FileUtils;
import com.umeng.fb.FeedbackAgent;

/**
 * The left menu's rows (R.array.main_menu): 0 app wall, 1 favourites, 2 clear cache, 3 feedback,
 * 4 store page, 5 about.
 */
class LeftMenuItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	LeftMenuItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case 0:
			APPWall wall = new APPWall(activity, "YOUR_APPWALL_APP_ID", "YOUR_APPWALL_POSITION_ID");
			wall.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
			wall.doShowAppWall();
			break;
		case 1:
			activity.openActivity(ListFavoritesActivity.class);
			break;
		case 2:
			// The size is read before the cache folder is deleted, so the toast reports how much
			// was cleared; reading it afterwards would measure the emptied folder.
			String size = AppUtils.getImageCacheSize();
			FileUtils.getInstance().deleteFile(Constant.getImageCacheRootPath());
			AppUtils.showShortToast(activity, "已清除缓存(" + size + ")");
			break;
		case 3:
			FeedbackAgent agent = new FeedbackAgent(activity);
			agent.sync();
			agent.startFeedbackActivity();
			break;
		case 4:
			Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
			// The store page opens in a new task of its own, through the market scheme with this
			// app's package name.
			market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(market);
			break;
		case 5:
			activity.openActivity(AboutActivity.class);
			break;
		default:
			break;
		}
	}
}
