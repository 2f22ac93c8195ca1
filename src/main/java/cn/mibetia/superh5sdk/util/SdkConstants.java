/*
 * Holds one default timeout, the same 120 as BuildInfo.DEFAULT_TIMEOUT.
 */
package cn.mibetia.superh5sdk.util;

/**
 * sdk用常量
 */
public class SdkConstants {
	public static final int DEFAULT_TIMEOUT = 120;
}
