/*
 * Stand-in for the Umeng community SDK (not rebuilt): the outcome of a sign-in.
 */
package com.umeng.comm.core.login;

import com.umeng.comm.core.beans.CommUser;

public interface LoginListener {
	void onStart();

	void onComplete(int errorCode, CommUser user);
}
