/*
 * Stand-in for the Umeng push SDK (not rebuilt): the handler of a push message.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
	public void dealWithNotificationMessage(Context context, UMessage msg) {
	}
}
