/*
 * Observer for the splash start-up stream. When the stream completes it creates a SplashAD in the
 * activity's splash container, with the activity as its listener; next values and errors cause no
 * action.
 */
package com.torbelor.jiakao.ui;

import com.qq.e.ads.splash.SplashAD;

import rx.Observer;

class SplashAdObserver implements Observer {

    private final SplashActivity activity;

    SplashAdObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // 拉取开屏广告
        activity.splashAd = new SplashAD(activity, activity.splashContainer, "YOUR_APP_ID", "YOUR_SPLASH_POS_ID", activity);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(Object o) {
        onResult((Boolean) o);
    }

    public void onResult(Boolean result) {
    }
}
