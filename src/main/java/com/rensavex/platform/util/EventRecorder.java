package com.rensavex.platform.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Which server address answers each protocol number. InitHandler.applyInitConfig records the
 * addresses from the init reply; ProtocolApi looks the request URL up here.
 */
public class EventRecorder {
	private static final Map<Integer, String> urls = new HashMap<Integer, String>();

	/** A later record of the same protocol replaces the earlier one. */
	public static synchronized void record(int protocol, String url) {
		urls.put(protocol, url);
	}

	/**
	 * The recorded address (AppConfig.currentApiUrl for a protocol not recorded yet) with the
	 * protocol and app id in the query, as activation and authentication build theirs.
	 */
	public static synchronized String getProtocolUrl(int protocol) {
		String url = urls.get(protocol);
		// An empty recorded address counts as missing too.
		if (StringUtils.isEmpty(url)) {
			url = AppConfig.currentApiUrl;
		}
		// If neither a record nor initSDK has set an address, String.valueOf gives the text
		// "null". For protocol 7 and app id 42 this appends "?protocol=7&requestid=42".
		return new StringBuilder(String.valueOf(url)).append("?protocol=").append(protocol)
				.append("&requestid=").append(AppConfig.appId).toString();
	}
}
