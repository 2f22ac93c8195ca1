/*
 * Writes to logcat only while one static switch is on, and every method checks that switch first;
 * String.valueOf turns a null message into "null".
 */
package com.rensavex.platform.util;

import android.util.Log;

/**
 * Logcat output of the SDK; silent until init(true), which the init reply's logflag decides.
 */
public class DebugLog {
	/**
	 * Starts off, so nothing is logged before init runs.
	 */
	private static boolean enabled = false;

	public static void init(boolean enable) {
		enabled = enable;
	}

	public static void debug(String tag, String msg) {
		if (enabled) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void info(String tag, String msg) {
		if (enabled) {
			Log.i(tag, String.valueOf(msg));
		}
	}

	/**
	 * Short alias that passes straight to info.
	 */
	public static void i(String tag, String msg) {
		info(tag, msg);
	}

	public static void warn(String tag, String msg) {
		if (enabled) {
			Log.w(tag, String.valueOf(msg));
		}
	}

	public static void error(String tag, String msg) {
		if (enabled) {
			Log.e(tag, String.valueOf(msg));
		}
	}
}
