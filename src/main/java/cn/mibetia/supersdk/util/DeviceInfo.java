/*
 * Collects device and app identifiers. Some methods read platform services in Java, reaching them
 * through the application context held by SuperPfiSdk and turning null values and exceptions into
 * "". The rest pass a Context, or nothing, to JniLib1516364746 and cast the result. getDeviceId
 * chains two of the Java readers.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.mibetia.supersdk.bridge.SuperPfiSdk;

import com.bangcle.andJni.JniLib1516364746;

public class DeviceInfo {

	public static String getAndroidId(Context context) {
		// Any exception, from a null context to a refused read, becomes "". A null ANDROID_ID also
		// becomes "" through nullToEmpty, so callers always get a non-null string.
		try {
			return nullToEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		} catch (Exception e) {
			return "";
		}
	}

	public static String getSerialNumber(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 655});
	}

	public static String getBluetoothAddress(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 656});
	}

	public static int getVersionCode(Context context) {
		return JniLib1516364746.cI(new Object[]{context, 657});
	}

	public static int getTargetSdkVersion(Context context) {
		return JniLib1516364746.cI(new Object[]{context, 658});
	}

	public static int getMinSdkVersion(Context context) {
		return JniLib1516364746.cI(new Object[]{context, 659});
	}

	public static String getChannelId(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 660});
	}

	public static String getSignatureMd5(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 661});
	}

	public static Boolean isDebuggable(Context context) {
		return (Boolean) JniLib1516364746.cL(new Object[]{context, 662});
	}

	/**
	 * These take no Context, unlike the package-based lookups above: they read through the
	 * application context given to SuperPfiSdk, and give "" where the platform withholds a value.
	 */
	public static String getImei() {
		try {
			// A null context or service, or a SecurityException thrown by getDeviceId without
			// phone-state permission, lands in the catch and yields "".
			TelephonyManager tm = (TelephonyManager) SuperPfiSdk.getApplicationContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			return nullToEmpty(tm.getDeviceId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getImsi() {
		try {
			TelephonyManager tm = (TelephonyManager) SuperPfiSdk.getApplicationContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			return nullToEmpty(tm.getSubscriberId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMacAddress() {
		try {
			WifiManager wifi = (WifiManager) SuperPfiSdk.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			// A null WifiManager or WifiInfo throws NullPointerException inside the try, so that
			// case yields "" as well.
			WifiInfo info = wifi.getConnectionInfo();
			return nullToEmpty(info.getMacAddress());
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * ANDROID_ID, else the IMEI.
	 */
	public static String getDeviceId() {
		// With a context and a non-empty ANDROID_ID, that id is returned and getImei is never
		// called. An empty id, whether from a missing context or a failed read, falls through to
		// getImei, which may itself return "". The length() call is safe because getAndroidId
		// never returns null.
		Context context = SuperPfiSdk.getApplicationContext();
		String id = context == null ? "" : getAndroidId(context);
		return id.length() > 0 ? id : getImei();
	}

	public static String getOsVersion() {
		return nullToEmpty(Build.VERSION.RELEASE);
	}

	public static String getBrand() {
		return (String) JniLib1516364746.cL(new Object[]{668});
	}

	public static String getModel() {
		return nullToEmpty(Build.MODEL);
	}

	public static ActivityInfo getActivityInfo(Context context) {
		return (ActivityInfo) JniLib1516364746.cL(new Object[]{context, 670});

	}

	public static String getNetworkOperator(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 671});
	}

	public static String getNetworkType(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 672});
	}

	/**
	 * Shared by the Java readers, so none of them hands null to its caller.
	 */
	private static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}

}
