/*
 * Shared constants giving an action name, an APK file name, a package name, a request code and a
 * result key.
 */
package com.rensavex.platform.vercheck;

public class PayConfig {
	public static final String ACTION_NAME = "com.sinapay.wqb.cashier.desk";
	public static final String APK_NAME = "SinaWqbSdk.apk";
	public static final String PACKAGE_NAME = "com.sinapay.wqb";
	public static final int REQUEST_CODE = 2003;
	public static final String RESULT = "result";
}
