package cn.mibetia.supersdk.util;

import cn.mibetia.supersdk.openinternal.LogUtil;

/**
 * Logging helpers for the util, chg and fragment code; same tags and switch as LogUtil.
 */
public class SdkLog {

	/**
	 * Delegates, so tags are cut exactly as by LogUtil and share its debug switch.
	 */
	public static String makeLogTag(String str) {
		return LogUtil.makeLogTag(str);
	}

	public static void i(String tag, String msg) {
		LogUtil.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		LogUtil.e(tag, msg);
	}
}
