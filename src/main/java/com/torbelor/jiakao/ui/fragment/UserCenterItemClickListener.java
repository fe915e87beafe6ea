/*
 * Maps taps on the user-center list to actions by row position: an app wall, the favorites list, a
 * clear-cache confirmation, the feedback screen, this app's store page and the about screen. The
 * positions 0 to 5 are fixed in the switch, so reordering the list's rows without changing it
 * sends taps to the wrong action. Any other position does nothing.
 */
package com.torbelor.jiakao.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.ui.AboutActivity;
import com.torbelor.jiakao.ui.ListFavoritesActivity;
import com.torbelor.jiakao.util.AppUtils;
import com.qq.e.ads.appwall.APPWall;
import com.umeng.fb.FeedbackAgent;

class UserCenterItemClickListener implements AdapterView.OnItemClickListener {
    final UserCenterFragment fragment;

    UserCenterItemClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        switch (position) {
            case 0:
                APPWall wall = new APPWall(fragment.activity, "YOUR_APPWALL_APP_ID",
                        "YOUR_APPWALL_POSITION_ID");
                // The orientation is set before doShowAppWall so the wall opens in portrait.
                wall.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
                wall.doShowAppWall();
                break;
            case 1:
                Intent intent = new Intent(fragment.activity,
                        ListFavoritesActivity.class);
                fragment.startActivity(intent);
                break;
            case 2:
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        fragment.activity);
                // The message shows the current size from AppUtils.getImageCacheSize. The deleting
                // listener sits on the negative button, which is labelled as the confirming
                // choice. The dismiss-only listener sits on the positive button, so swapping them
                // changes which label clears data.
                AlertDialog dialog = builder
                        .setTitle("提示")
                        .setMessage("确定立即清除缓存(" + AppUtils.getImageCacheSize() + ")？")
                        .setNegativeButton("确定",
                                new ClearCacheDialogListener(this))
                        .setPositiveButton("取消",
                                new CancelDialogListener(this)).show();
                // A touch outside the dialog no longer closes it, so the user has to pick a button
                // or press back.
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 3:
                FeedbackAgent agent = new FeedbackAgent(fragment.activity);
                // sync is called before the feedback screen starts.
                agent.sync();
                agent.startFeedbackActivity();
                break;
            case 4:
                // The market: scheme asks a store app to show this package's page. If no app
                // handles it, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse("market://details?id="
                        + fragment.getActivity().getPackageName());
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK makes the store page open as its own task instead of
                // joining this app's task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent2);
                break;
            case 5:
                fragment.startActivity(new Intent(fragment.activity,
                        AboutActivity.class));
                break;
            default:
                break;
        }
    }

}
