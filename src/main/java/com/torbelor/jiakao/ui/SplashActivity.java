/*
 * Launch screen. It schedules a one-second timer whose tick is mapped through SplashInitFunc and
 * delivered to SplashAdObserver on the main thread. Leaving the screen goes through
 * launchMainActivity: when no login response is stored yet, it saves one built from the community
 * SDK's logged-in user, then starts MainTabActivity and finishes. Dismissing the ad, failing to
 * load an ad, and any Handler message all lead there. Static helpers set up the debug logger and
 * the shared image loader.
 */
package com.torbelor.jiakao.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.UserBean;
import com.torbelor.jiakao.logging.DebugLog;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;
import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends Activity implements Handler.Callback ,SplashADListener{

    ViewGroup splashContainer;
    SplashAD splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);

        splashContainer = (ViewGroup) this.findViewById(R.id.splash_container);
        // timer emits on the main-thread scheduler it is given, so SplashInitFunc's map runs there
        // too; subscribeOn(io) only moves the subscription. observeOn keeps the observer on the
        // main thread, where views and activity calls are allowed.
        Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(new SplashInitFunc(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashAdObserver(this));
    }

    private void launchMainActivity(){
        // A saved login response is only filled in when none is stored, so an existing one is
        // never overwritten here.
        if(TextUtils.isEmpty(PrefsUtil.getString("key_user_login_ok_response")))
        {
            CommUser loginUser = CommonUtils.getLoginUser(this);
            // A user without a name is skipped, which leaves the preference empty.
            if(loginUser != null && !TextUtils.isEmpty(loginUser.name))
            {
                UserBean userBean = new UserBean();
                userBean.setUserName(loginUser.name);
                userBean.setUserIcon(loginUser.iconUrl);
                // Any gender other than FEMALE is saved as male.
                userBean.setUserSex(loginUser.gender == CommUser.Gender.FEMALE?"female":"male");
                // The UserBean is stored as JSON under the same key checked above, so later
                // launches skip this block.
                PrefsUtil.putString("key_user_login_ok_response", JsonUtils.toJson(userBean));
            }
        }
        startActivity(new Intent(this, MainTabActivity.class));
        // Finishing removes the splash, so pressing back from the main screen does not return
        // here.
        this.finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any message routed to this callback ends the splash.
        launchMainActivity();
        return true;
    }

    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
    }

    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        launchMainActivity();
    }

    @Override
    public void onNoAD(int errorCode) {
        Log.i("AD_DEMO", "LoadSplashADFail,ecode=" + errorCode);
        // When no ad is available, the app still proceeds to the main screen.
        launchMainActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes these keys, so back cannot leave the splash before the main
            // screen starts.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        //onResume时调用：统计的页面
        MobclickAgent.onPageStart("SplashScreen");
        //记录Activity页面统计数据
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        //onPause时调用：统计的页面
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    public static void initLogger(){
        // Logs go to logcat only, because file output is off. A 10 MiB cap (10 * 1024 * 1024
        // bytes) and a log folder under the cache root are set for when file output is turned on.
        DebugLog.setEnabled(true);
        DebugLog.setLogcatEnabled(true);
        DebugLog.setFileEnabled(false);
        DebugLog.setMaxLogSize(10 * 1024 * 1024);
        DebugLog.setLogFilePath(Constant.getCacheRootPath() + "/log");
        DebugLog.info("Logg","log init success");
    }

    public static void initImageLoader(Context context) {
        // Sets a low-priority pool of 10 threads with LIFO order, so the newest requests load
        // first. It keeps one cached size per image in memory and uses 20% of available memory for
        // that cache. The disk cache is capped at 209715200 bytes (200 MiB), names files by the
        // URL's MD5, and lives in jiakao1/img-cache, which PictureBrowseActivity strips from paths
        // when saving.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.MIN_PRIORITY).denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator()).memoryCacheSizePercentage(20).tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCache(new TotalSizeLimitedDiscCache(StorageUtils.getOwnCacheDirectory(context, "jiakao1/img-cache"), 209715200))
                .threadPoolSize(10).build();
        // Initialising the shared instance here is what lets adapters and screens that call
        // ImageLoader.getInstance() display images.
        ImageLoader.getInstance().init(config);
    }
}
