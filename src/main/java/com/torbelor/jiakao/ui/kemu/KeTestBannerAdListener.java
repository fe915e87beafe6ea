/*
 * Logs how the test screen's banner ad load turns out: a failure logs its error code, a received
 * ad logs a fixed message, and nothing else changes.
 */
package com.torbelor.jiakao.ui.kemu;

import android.util.Log;

import com.qq.e.ads.banner.AbstractBannerADListener;

class KeTestBannerAdListener extends AbstractBannerADListener {
    final KeTestActivity activity;

    KeTestBannerAdListener(KeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAD(int code) {
        Log.i("AD_DEMO", "BannerNoAD，eCode=" + code);
    }

    @Override
    public void onADReceiv() {
        Log.i("AD_DEMO", "ONBannerReceive");
    }
}
