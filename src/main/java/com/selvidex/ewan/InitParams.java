/*
 * Turns a list of "key=value" lines into settings: setDefault fills every field first, then the
 * constructor overwrites the fields whose keys it knows and, for one packet id, logs the result.
 * Getters and setters expose the fields afterwards.
 */
package com.selvidex.ewan;

import android.util.Log;

import java.util.List;

public class InitParams {
	private String appId;
	private String signKey;
	private String packetId;
	private String gameUrl;
	private String loadingMsg;

	private boolean enableCache;
	private long maxCacheSize;

	public InitParams(List<String> stringList) {
		// Defaults must come first so every string field is non-null, which the packetId check
		// below relies on.
		setDefault();
		if (null == stringList || stringList.isEmpty()) {
			return;
		}
		for (String s : stringList) {
			if (StringUtil.isEmpty(s)) {
				continue;
			}
			// Only the whole line is trimmed, so "AppId = x" yields key "AppId " and is ignored;
			// unknown keys are skipped and a repeated key keeps its last value.
			s = s.trim();
			if (!s.contains("=")) {
				continue;
			}
			// The limit of 2 keeps any further '=' in the value, e.g. "GameUrl=a?b=c" gives value
			// "a?b=c".
			String key = s.split("=", 2)[0];
			String value = s.split("=", 2)[1];
			if (key.equals("AppId")) {
				appId = value;
			} else if (key.equals("SignKey")) {
				signKey = value;
			} else if (key.equals("PacketId")) {
				packetId = value;
			} else if (key.equals("GameUrl")) {
				gameUrl = value;
			} else if (key.equals("EnableCache")) {
				// Only "1" enables the cache; "0" or "true" disable it, while a missing key keeps
				// the default true.
				enableCache = value.equals("1");
			} else if (key.equals("MaxCacheSize")) {
				// A non-numeric value gives 0, the default: no cache limit is set.
				maxCacheSize = StringUtil.parseLong(value);
			}
		}
		if (packetId.equals("10000")) {
			// the sign key is kept out of the log
			Log.d("cw_demo", "InitParams [appId=" + appId + ", signKey=***"
					+ ", packetId=" + packetId + ", gameUrl=" + gameUrl
					+ ", loadingMsg=" + loadingMsg + ", enableCache=" + enableCache
					+ ", maxCacheSize=" + maxCacheSize + "]");
		}
	}

	private void setDefault() {
		appId = "";
		signKey = "";
		packetId = "";
		gameUrl = "";
		// No input key sets loadingMsg, so it stays empty.
		loadingMsg = "";

		enableCache = true;
		maxCacheSize = 0;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSignKey() {
		return signKey;
	}

	public void setSignKey(String signKey) {
		this.signKey = signKey;
	}

	public String getPacketId() {
		return packetId;
	}

	public void setPacketId(String packetId) {
		this.packetId = packetId;
	}

	public String getGameUrl() {
		return gameUrl;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}

	public boolean isEnableCache() {
		return enableCache;
	}

	public void setEnableCache(boolean enableCache) {
		this.enableCache = enableCache;
	}

	public long getMaxCacheSize() {
		return maxCacheSize;
	}

	public void setMaxCacheSize(long maxCacheSize) {
		this.maxCacheSize = maxCacheSize;
	}

	@Override
	public String toString() {
		return "InitParams [appId=" + appId + ", signKey=" + signKey
				+ ", packetId=" + packetId + ", gameUrl=" + gameUrl
				+ ", loadingMsg=" + loadingMsg + ", enableCache=" + enableCache
				+ ", maxCacheSize=" + maxCacheSize + "]";
	}
}
