/*
 * Logging entry points by level. Each takes a method name and a message and hands them to
 * JniLib1516364746. The static fields hold a log directory under external storage, a file name and
 * two date patterns.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1516364746;

import java.text.SimpleDateFormat;

public class LogUtil2 {

	private static final String LOG_SUB_DIR = "/sdkvendorsupersdkv211/Log/Files";

	/**
	 * Fixed once at class load from the external storage root plus LOG_SUB_DIR, so a later change
	 * of that root is not picked up.
	 */
	private static String logDir = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + LOG_SUB_DIR;

	private static String logFileName = "Log.txt";

	/**
	 * The date-time pattern gives 19 characters, the date followed by 24-hour time; the date-only
	 * pattern gives its first 10.
	 */
	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");

	public static void init(Context context) {
		JniLib1516364746.cV(new Object[]{context, 568});
	}

	public static void debug(String method, String msg) {
		JniLib1516364746.cV(new Object[]{method, msg, 569});
	}

	/**
	 * The private overload adds a third string, prex, to the two that the public methods take.
	 */
	private static void debug(String method, String msg, String prex) {
		JniLib1516364746.cV(new Object[]{method, msg, prex, 570});
	}

	public static void error(String method, String msg) {
		JniLib1516364746.cV(new Object[]{method, msg, 571});
	}

	public static void info(String method, String msg) {
		JniLib1516364746.cV(new Object[]{method, msg, 572});
	}

	public static void warn(String method, String msg) {
		JniLib1516364746.cV(new Object[]{method, msg, 573});

	}
}
