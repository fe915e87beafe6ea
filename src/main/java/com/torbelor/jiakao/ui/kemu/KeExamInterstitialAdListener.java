/*
 * Handles the exam screen's interstitial ad load: a failure logs the error code, and a received ad
 * is shown at once through the activity's interstitialAd field.
 */
package com.torbelor.jiakao.ui.kemu;

import android.util.Log;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;

class KeExamInterstitialAdListener extends AbstractInterstitialADListener {
    final KeExamActivity activity;

    KeExamInterstitialAdListener(KeExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAD(int code) {
        Log.i("AD_DEMO", "LoadInterstitialAd Fail:" + code);
    }

    @Override
    public void onADReceive() {
        this.activity.interstitialAd.show();
    }
}
