package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Reads device, package and network details. The identifiers may be empty or null where the
 * platform withholds them.
 */
public class DeviceInfo {

	public static String getAndroidId(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 654});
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

	/**
	 * Returns a boxed Boolean, so callers unboxing it must allow for null.
	 */
	public static Boolean isDebuggable(Context context) {
		return (Boolean) JniLib1516364746.cL(new Object[]{context, 662});
	}

	/**
	 * These take no Context, unlike the package-based lookups above.
	 */
	public static String getImei() {
		return (String) JniLib1516364746.cL(new Object[]{663});
	}

	public static String getImsi() {
		return (String) JniLib1516364746.cL(new Object[]{664});
	}

	public static String getMacAddress() {
		return (String) JniLib1516364746.cL(new Object[]{665});
	}

	public static String getDeviceId() {
		return (String) JniLib1516364746.cL(new Object[]{666});
	}

	public static String getOsVersion() {
		return (String) JniLib1516364746.cL(new Object[]{667});
	}

	public static String getBrand() {
		return (String) JniLib1516364746.cL(new Object[]{668});
	}

	public static String getModel() {
		return (String) JniLib1516364746.cL(new Object[]{669});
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

}
