/*
 * Push message handler installed by SplashInitFunc. For a notification message it keeps the
 * library's default handling through super, then writes one error-level log line.
 */
package com.torbelor.jiakao.ui;

import android.content.Context;
import android.util.Log;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

class CustomMessageHandler extends UmengMessageHandler{
    private final SplashInitFunc owner;

    CustomMessageHandler(SplashInitFunc owner) {
        this.owner = owner;
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context,msg);
        Log.e("","### 自行处理推送消息");
    }
}
