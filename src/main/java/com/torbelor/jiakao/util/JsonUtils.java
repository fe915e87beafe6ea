/*
 * Converts objects to and from JSON with one shared Gson instance.
 */
package com.torbelor.jiakao.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through Gson.
 */
public final class JsonUtils {
	/**
	 * Gson instances are thread-safe, so one is shared by every call.
	 */
	private static final Gson GSON = new Gson();

	public static String toJson(Object object) {
		return GSON.toJson(object);
	}

	public static <T> T fromJson(String json, Class<T> cls) {
		return GSON.fromJson(json, cls);
	}

	/** For generic types, e.g. a TypeToken's getType(). */
	public static <T> T fromJsonType(String json, Type type) {
		// A Type keeps the element type. For example, new KeluFragment2SumListType(f).getType()
		// gives a JsonListBean whose items are ListBean, not maps.
		return GSON.fromJson(json, type);
	}

	private JsonUtils() {
	}
}
