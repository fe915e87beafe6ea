/*
 * Stand-in for the Umeng community SDK (not rebuilt). There is no sign-in service: nobody is signed
 * in, and a login completes with NOT_SIGNED_IN and no user, unless a test's or a try's own call
 * has set a user with setLoginUser first.
 */
package com.umeng.comm.core;

import android.content.Context;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.LoginListener;

public class CommunitySDK {
	public static final int NOT_SIGNED_IN = 40001;
	private static CommUser loginUser;

	/** For tests and tries only: the user the community answers with; null signs out. */
	public static void setLoginUser(CommUser user) {
		loginUser = user;
	}

	public static CommUser getLoginUser() {
		return loginUser;
	}

	public void login(Context context, LoginListener listener) {
		listener.onStart();
		if (loginUser != null) {
			listener.onComplete(0, loginUser);
		} else {
			listener.onComplete(NOT_SIGNED_IN, null);
		}
	}
}
