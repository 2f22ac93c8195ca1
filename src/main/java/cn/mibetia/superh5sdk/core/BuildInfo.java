/*
 * Compile-time build switches and identifiers; H5Logger reads LOG_DEBUG for its starting state.
 */
package cn.mibetia.superh5sdk.core;

public final class BuildInfo {
	// 环境
	public static final boolean ENV_DEBUG = false;

	public static final String APPLICATION_ID = "cn.mibetia.superh5sdk.core";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "";

	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "1.0";

	public static final boolean LOG_DEBUG = false;
	public static final boolean TOAST_DEBUG = false;
	
	/**
	 * True when any of the three switches is set, so false as they stand.
	 */
	public static final boolean DEBUG = ENV_DEBUG || LOG_DEBUG || TOAST_DEBUG ? true : false;

	public static final int DEFAULT_TIMEOUT = 120;
}
