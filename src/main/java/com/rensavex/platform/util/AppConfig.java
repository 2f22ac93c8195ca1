package com.rensavex.platform.util;

import android.os.Environment;

/**
 * SDK-wide settings and run state, held in static fields. MYouPlatform.initSDK fills the ids,
 * keys and server address; the screens update the rest as they run.
 */
public class AppConfig {

	/** appId passed to initSDK; sent as appid and requestid. */
	public static String appId;
	/** signkey passed to initSDK; its MD5 gives the key of the init and activation replies. */
	public static String signKey;
	/** Channel (packet) id: from the assets file, else the one passed to initSDK. */
	public static String channelId;
	/** linkid from activation; sent as linkid with every request. */
	public static String linkId;
	/** Interface address chosen by the debug mode of initSDK. */
	public static String currentApiUrl;
	/** isLandSpace flag passed to initSDK. */
	public static boolean landscape;
	/**
	 * This is run state, not set by initSDK. It starts false and lasts for the whole process until
	 * a screen changes it.
	 */
	public static boolean isLoggedIn;
	/** True while the float is shown. */
	public static boolean floatShown;
	/**
	 * This also starts false, like every static flag here. One value holds for all screens of the
	 * process.
	 */
	public static boolean isDebug;
	/** Amount of the current pay request, in yuan. */
	public static int payAmount;
	/** Product title of the current pay request. */
	public static String productTitle;

	/** SDK folder on external storage, ending with a separator. */
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/rensavex/";
	/** Downloaded packages. */
	public static final String DOWNLOAD_DIR = ROOT_DIR + "download";
	/** Avatar pictures. */
	public static final String HEAD_DIR = ROOT_DIR + "head";
}
