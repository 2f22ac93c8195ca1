/*
 * Exposes one boolean check, answered by JniLib1516364746 from an array that holds only 640.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1516364746;

public class TimeGuard {

	private static long lastCheckTime;

	public static boolean isCheckExpired() {
		return JniLib1516364746.cZ(new Object[]{640});
	}
}
