/*
 * Step in the splash start-up stream that sets up analytics and the push agent, then maps the
 * incoming Long to true. Analytics gets debug mode off, an online config refresh and activity
 * duration tracking off; the push agent gets debug mode on and a CustomMessageHandler.
 */
package com.torbelor.jiakao.ui;

import android.content.Context;

import com.torbelor.jiakao.BootApp;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import rx.functions.Func1;

class SplashInitFunc implements Func1{

    private final SplashActivity activity;

    SplashInitFunc(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return initSdks((Long)o);
    }

    /**
     * The id argument is never read, and every call that does not throw returns true.
     */
    public Boolean initSdks(Long id) {
        Context context = BootApp.getAppContext();
        MobclickAgent.setDebugMode(false);
        MobclickAgent.updateOnlineConfig(context);
        MobclickAgent.openActivityDurationTrack(false);
        PushAgent.getInstance(context).setDebugMode(true);
        PushAgent.getInstance(context).setMessageHandler(new CustomMessageHandler(this));
        return true;
    }
}
