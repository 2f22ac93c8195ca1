package cn.mibetia.supersdk.openinternal;

import android.util.Log;

import cn.mibetia.supersdk.util.SdkConfig;

/**
 * Static logging helpers of the Super SDK. They print only while the debugger flag is true, which
 * starts from SdkConfig.DEBUG, so release builds stay silent.
 */
public class LogUtil {
	private static final String LOG_PREFIX = "SuperSDK_";
	private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
	/**
	 * Older Android releases reject log tags longer than 23 characters, so the prefix and the name
	 * must fit in that together.
	 */
	private static final int MAX_LOG_TAG_LENGTH = 23;

	private static boolean debugger = SdkConfig.DEBUG;

	/**
	 * Builds a tag of at most 23 characters; longer names are cut.
	 */
	public static String makeLogTag(String str) {
		if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
			// A cut name keeps 13 characters, one fewer than would fit. A 20-character name gives
			// 9 + 13 = 22 characters, while a 14-character name is kept whole at 23. A null name
			// throws.
			return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
		}
		return LOG_PREFIX + str;
	}

	public static void d(String tag, String msg) {
		if (debugger) {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (debugger) {
			Log.i(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (debugger) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (debugger) {
			Log.e(tag, msg);
		}
	}
}
