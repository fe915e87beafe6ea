/*
 * Stand-in for the Umeng community SDK (not rebuilt): the signed-in user, or null.
 */
package com.umeng.comm.core.utils;

import android.content.Context;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommUser;

public class CommonUtils {
	public static CommUser getLoginUser(Context context) {
		return CommunitySDK.getLoginUser();
	}
}
