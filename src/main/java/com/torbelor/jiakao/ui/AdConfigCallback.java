/*
 * Retrofit callback that turns a downloaded ad list into the global ad flag. On success it looks
 * for entries whose app name is "jiakao1" and whose channel equals the app's UMENG_CHANNEL
 * manifest meta-data, sets Constant.AD from them, then saves the flag under "ad_show_splash". A
 * failure leaves both the flag and the saved preference as they were.
 */
package com.torbelor.jiakao.ui;

import android.content.pm.PackageManager;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.AdBean;
import com.torbelor.jiakao.bean.AdBeanList;
import com.torbelor.jiakao.util.PrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AdConfigCallback implements Callback{

    private final MainTabActivity activity;

    AdConfigCallback(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        loadAdConfig((AdBeanList) o,response);
    }

    public void loadAdConfig(AdBeanList adBeanList, Response response) {

        try {
            if (adBeanList != null) {
                // The GET_META_DATA flag is what fills ApplicationInfo.metaData; without it
                // metaData would be null here.
                String umengChannel = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString("UMENG_CHANNEL");
                for (AdBean bean : adBeanList.data) {
                    if (bean.appname.equals("jiakao1") && bean.channel.equals(umengChannel)) {
                        // If several entries match, the last one wins; if none match, Constant.AD
                        // keeps its earlier value, and that value is still saved below.
                        Constant.AD = bean.ad==1;
                    }
                }
                PrefsUtil.putBoolean("ad_show_splash",Constant.AD);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {

    }
}
