/*
 * Reads device and screen facts from the system, one static method per fact, with no state shared
 * between calls. The identifier getters catch every exception and pass null through nullToEmpty,
 * so they never throw and never return null; getDeviceCode tries ANDROID_ID and falls back to the
 * IMEI.
 */
package com.rensavex.platform.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Device and screen facts sent with the requests. Identifiers the system withholds (no
 * permission, no SIM, no Wi-Fi) come back as empty text.
 */
public class ScreenUtil {

	public static String getPlat() {
		return "android";
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getSysVersion() {
		return Build.VERSION.RELEASE;
	}

	/** versionCode of the host app, 0 if it cannot be read. */
	public static int getAppVersion(Context context) {
		try {
			// Any failure, such as the package not being found, falls to the catch below and gives
			// 0.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	/** ANDROID_ID, else the IMEI. */
	public static String getDeviceCode(Context context) {
		String code = null;
		// If reading ANDROID_ID throws, code stays null and the IMEI fallback below is used.
		try {
			code = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// getImei never returns null, so the result here is never null; it is empty only when
		// neither id can be read.
		if (StringUtils.isEmpty(code)) {
			code = getImei(context);
		}
		return code;
	}

	public static String getImei(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Missing permission, a null manager or a null id all end as empty text.
			return nullToEmpty(tm.getDeviceId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getImsi(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			return nullToEmpty(tm.getSubscriberId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMac(Context context) {
		try {
			// Asks the application context, not the given context, for the Wi-Fi service.
			WifiManager wifi = (WifiManager) context.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			return nullToEmpty(info.getMacAddress());
		} catch (Exception e) {
			return "";
		}
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** Screen size in pixels as "width*height", e.g. "720*1280". */
	public static String getResolution(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Pixels as the display reports them now, so the two numbers swap with orientation; for
		// example, 1280*720 in landscape.
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	private static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}
}
