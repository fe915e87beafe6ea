package com.torbelor.jiakao.base;

import com.squareup.otto.Bus;

/**
 * The one event bus of the app.
 */
public final class BusProvider {
	private static final Bus BUS = new Bus();

	public static Bus getInstance() {
		return BUS;
	}

	private BusProvider() {
	}
}
