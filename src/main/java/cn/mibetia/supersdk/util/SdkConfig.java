/*
 * Holds build constants, server addresses, storage paths and mutable static session state shared
 * across the SDK. setSecureChannel keeps useSecureChannel and currentInitUrl in step, and
 * setLogged writes isLogged directly. The other accessors hand their arguments to
 * JniLib1516364746.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Global configuration and session state for Super SDK.
 */
public class SdkConfig {

	/**
	 * DEBUG and FLAG_ENABLED are compile-time constants, so readers inline them. Branches guarded
	 * by them are compiled out, and changing them means recompiling every class that reads them.
	 */
	public static final boolean DEBUG = false;
	public static final String BUILD_ID = "201801192018";
	public static final int RETRY_LIMIT = 45;
	public static final int MAX_RETRY_COUNT = 5;

	public static final String WEPLAY_BASE_URL = "http://dev.sdk.playvendor.example/Weplay-Interface/weplay";

	private static final String PAY_CENTER_URL = "https://devpaycenter.sdkvendor.example/SuperSDK-Interface/superv300";
	private static final String PAY_CENTER_DEV_URL = "http://dev.paycenter.sdkvendor.example/SuperSDK-Interface/superv300";
	private static final String INIT_URL_HTTPS = "https://initsupersdk.sdkvendor.example/superv300";
	private static final String INIT_URL_HTTP = "http://initsupersdk.sdkvendor.example/superv300";
	private static final String PAY_CENTER_HTTP_URL = "http://dev.paycenter.sdkvendor.example/SuperSDK-Interface/superv300";
	private static final String INIT_URL_ALT = "http://initsupersdk.mobvendor.example/superv300";

	public static final String SOCIAL_TEST_URL = "http://test.sdk.playvendor.example/SocialSdkInterface/social";
	public static final String SOCIAL_URL = "http://interface.socialsdk.sdkvendor.example/social";

	public static final String CONNECTIVITY_PROBE_HOST = "www.baidu.com";

	/**
	 * Computed once at class load. DOWNLOAD_DIR appends "/down", giving the external root plus
	 * "/supersdk/down".
	 */
	public static final String SDK_ROOT_DIR = Environment
			.getExternalStorageDirectory().getPath() + "/supersdk";
	public static final String DOWNLOAD_DIR = SDK_ROOT_DIR + "/down";
	public static final String NETWORK_LOG_DIR = Environment
			.getExternalStorageDirectory().getPath() + "/gamevendor/networklogs";

	public static final boolean FLAG_ENABLED = false;
	public static final String DEFAULT_CODE = "00";
	/**
	 * initState starts at 0, the value of STATE_IDLE.
	 */
	public static final int STATE_IDLE = 0;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_DONE = 2;
	public static final String CHARSET_UTF8 = "UTF-8";
	public static final String CHARSET_GBK = "GBK";
	public static final String METHOD_GET = "get";
	public static final String METHOD_POST = "post";
	public static final int BUFFER_SIZE = 100;
	public static final int CONNECT_TIMEOUT = 10000;
	public static final int READ_TIMEOUT = 25000;

	public static final int SDK_VERSION_CODE = 303;
	public static final String SDK_VERSION_NAME = "3.0.3";
	public static final int CACHE_DAYS = 60;

	/**
	 * These public statics are writable from anywhere. setSecureChannel updates useSecureChannel
	 * and currentInitUrl together, so assigning either field directly lets the two disagree.
	 */
	public static String sessionToken;
	public static String userId = "";
	public static String channelId = "0";
	public static int loginCount = 0;
	public static int payCount = 0;
	/**
	 * isLogged is a boxed Boolean. setLogged accepts null, and unboxing null in a condition throws
	 * NullPointerException.
	 */
	public static Boolean isLogged = false;
	public static String accountName = "";
	public static boolean isInitialized = false;
	public static int initState = 0;
	public static int errorCount = 0;
	public static int retryCount = 0;
	public static String lastError = null;
	/**
	 * Starts on the https address, matching useSecureChannel = true.
	 */
	public static String currentInitUrl = INIT_URL_HTTPS;
	public static boolean useSecureChannel = true;
	public static String appKey = null;
	/**
	 * Id of the loaded channel adapter, set by SuperPfiSdk from getThirdPartnerId.
	 */
	public static String thirdPartnerId = null;

	private static String platformId = "0";
	private static boolean isDebugMode = false;
	private static String extraParams = "";

	/**
	 * Picks the https or the http address of the Super SDK's server; both fields follow.
	 */
	public static void setSecureChannel(boolean secure) {
		useSecureChannel = secure;
		// setSecureChannel(false) switches to INIT_URL_HTTP. INIT_URL_ALT and the pay-center
		// addresses are never chosen here.
		currentInitUrl = secure ? INIT_URL_HTTPS : INIT_URL_HTTP;
	}

	public static void resetSession() {
		JniLib1516364746.cV(new Object[]{641});
	}

	public static void setSessionToken(String sessionToken2) {
		JniLib1516364746.cV(new Object[]{sessionToken2, 642});
	}

	/**
	 * Stores the argument as given, null included. isLoggedIn does not read this field in Java; it
	 * sends only {644} to JniLib1516364746.
	 */
	public static void setLogged(Boolean isLogged) {
		SdkConfig.isLogged = isLogged;
	}

	public static Boolean isLoggedIn() {
		return (Boolean) JniLib1516364746.cL(new Object[]{644});
	}

	public static String getSessionToken() {
		return (String) JniLib1516364746.cL(new Object[]{645});
	}

	public static String buildCode(int httpCode, int xmlCode) {
		// Both ints are autoboxed, so buildCode(404, 3) sends {404, 3, 646}.
		return (String) JniLib1516364746.cL(new Object[]{httpCode, xmlCode, 646});
	}

	public static void saveConfig(Context context, String config) {
		JniLib1516364746.cV(new Object[]{context, config, 647});
	}

	public static String getAppId(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 648});
	}

	public static boolean isNetworkReady(Context context) {
		return JniLib1516364746.cZ(new Object[]{context, 649});
	}

	public static boolean isSimReady(Context context) {
		return JniLib1516364746.cZ(new Object[]{context, 650});
	}

	public static String getChannelCode(Context context) {
		return (String) JniLib1516364746.cL(new Object[]{context, 651});
	}
}
