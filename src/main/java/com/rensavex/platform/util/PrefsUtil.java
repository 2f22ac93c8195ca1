package com.rensavex.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the SDK over one SharedPreferences file.
 */
public class PrefsUtil {
	private static final String PREFS_NAME = "rensavex_platform";

	private final SharedPreferences prefs;

	private PrefsUtil(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * A light wrapper on each call; Android keeps the preferences themselves cached.
	 */
	public static PrefsUtil getInstance(Context context) {
		return new PrefsUtil(context);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void putString(String key, String value) {
		// commit writes synchronously and blocks the caller until the file is written.
		prefs.edit().putString(key, value).commit();
	}

	public boolean getBoolean(String key, Boolean... defValue) {
		// Only the first default counts. No default, or a null one, means false.
		boolean def = defValue != null && defValue.length > 0 && defValue[0] != null
				&& defValue[0].booleanValue();
		return prefs.getBoolean(key, def);
	}

	public void putBoolean(String key, Boolean value) {
		// A null value is stored as false; the key is not removed.
		prefs.edit().putBoolean(key, value != null && value.booleanValue()).commit();
	}

	/**
	 * Stores the value under its own type; anything other than a Boolean, Integer, Long or Float
	 * is stored as text.
	 */
	public void put(String key, Object value) {
		SharedPreferences.Editor editor = prefs.edit();
		// A Double reaches the last branch and is stored as text, e.g. "1.5".
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			// Storing null through putString removes the key.
			editor.putString(key, value == null ? null : value.toString());
		}
		editor.commit();
	}

	public boolean contains(String key) {
		return prefs.contains(key);
	}
}
