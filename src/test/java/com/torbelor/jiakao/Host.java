package com.torbelor.jiakao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.ui.MainTabActivity;
import com.torbelor.jiakao.ui.SplashActivity;
import com.torbelor.jiakao.ui.fragment.MainFragment2;

import org.robolectric.Robolectric;

import contentserver.ContentServer;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The content server stand-in on a free port of 127.0.0.1, with the app's server setting pointed
 * at it; and a wait that runs the main looper until an answer has come.
 */
public final class Host {
	private static ContentServer server;

	public static synchronized ContentServer serve() throws IOException {
		if (server == null) {
			server = new ContentServer().start(0);
		}
		Constant.SERVER_URL = server.baseUrl();
		return server;
	}

	/**
	 * Runs the main looper, its clock going on 10 ms a round, until done says so; for at most ten
	 * seconds of real time.
	 */
	public static void until(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no answer in time");
			}
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	/** Runs what the main looper holds now. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Starts the app as the launcher does: the splash, then the main screen it opens, with the
	 * content server up.
	 */
	public static MainTabActivity launch() throws Exception {
		serve();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		until(() -> shadowOf(splash).peekNextStartedActivity() != null);
		Intent main = shadowOf(splash).getNextStartedActivity();
		return Robolectric.buildActivity(MainTabActivity.class, main).setup().get();
	}

	/** The page of the 驾考 tab at this position (科目一 is 0), brought into view. */
	public static Fragment subject(MainTabActivity main, int position) {
		for (Fragment tabs : main.getSupportFragmentManager().getFragments()) {
			if (tabs instanceof MainFragment2) {
				((ViewPager) tabs.getView().findViewById(R.id.viewPager)).setCurrentItem(position);
				idle();
				for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
					if (page.getArguments().getInt("kemu") == position + 1) {
						return page;
					}
				}
			}
		}
		throw new AssertionError("no subject page at " + position);
	}

	/** Starts the activity that the given one started last, as Android would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private Host() {
	}
}
