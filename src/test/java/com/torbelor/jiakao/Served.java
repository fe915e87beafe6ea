package com.torbelor.jiakao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torbelor.jiakao.base.Constant;

import contentserver.ContentServer;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The content server stand-in on a free port of 127.0.0.1, with the app's server setting pointed
 * at it; and a wait that runs the main looper until an answer has come.
 */
public final class Served {
	private static ContentServer server;

	public static synchronized ContentServer start() throws IOException {
		if (server == null) {
			server = new ContentServer().start(0);
		}
		Constant.SERVER_URL = server.baseUrl();
		return server;
	}

	/** Runs the main looper until done says so, for at most ten seconds. */
	public static void await(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no answer in time");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private Served() {
	}
}
