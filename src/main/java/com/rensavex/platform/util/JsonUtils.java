package com.rensavex.platform.util;

import org.json.JSONObject;

/**
 * Lenient reads of reply fields: a missing or null field gives null (text) or 0 (numbers),
 * never an exception.
 */
public class JsonUtils {

	public static String getString(JSONObject json, String key) {
		// optString would turn a JSON null into the text "null". The has and isNull checks return
		// null instead.
		if (json == null || !json.has(key) || json.isNull(key)) {
			return null;
		}
		return json.optString(key, null);
	}

	/** Numbers sent as text, such as "3", are read too. */
	public static int getInt(JSONObject json, String key) {
		if (json == null) {
			return 0;
		}
		// Text that is not a number gives 0, and "3.7" is truncated to 3.
		return json.optInt(key, 0);
	}

	public static long getLong(JSONObject json, String key) {
		if (json == null) {
			return 0;
		}
		return json.optLong(key, 0);
	}
}
