/*
 * Builds a configuration from a list of "key=value" strings, starting from defaults and
 * overwriting only the fields whose key matches exactly. Unknown keys and entries without '=' are
 * skipped, and loadingMsg has no parser branch or setter, so it stays empty. The getters and
 * setters then read or change the fields after construction.
 */
package com.renmevia.zzcq.ewan;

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

	public InitParams(final List<String> params) {

		// Defaults come first so that every field is non-null even for a null or empty list, which
		// the packetId check below relies on.
		setDefault();

		if (params == null) {
			return;
		}

		if (!params.isEmpty()) {
			for (String param : params) {
				if (!StringUtil.isEmpty(param)) {
					String p = param.trim();
					if (p.contains("=")) {
						// The limit of 2 keeps any later '=' in the value, so "GameUrl=a=b" gives
						// "a=b". Only the whole entry is trimmed, so "AppId =x" yields the key
						// "AppId " and matches nothing.
						String k = p.split("=", 2)[0], v = p.split("=", 2)[1];
						if (k.equals("AppId")) {
							appId = v;
						} else if (k.equals("SignKey")) {
							signKey = v;
						} else if (k.equals("PacketId")) {
							packetId = v;
						} else if (k.equals("GameUrl")) {
							gameUrl = v;
						} else if (k.equals("EnableCache")) {
							// Only the exact value "1" enables caching; "true" or "0" disables it,
							// while a missing key keeps the default true.
							enableCache = v.equals("1");
						} else if (k.equals("MaxCacheSize")) {
							// A value that is not numeric gives 0, the default: no cache limit is set.
							maxCacheSize = StringUtil.parseLong(v);
						}
					}
				}
			}

			// The full parsed configuration is logged only for this packet id.
			if (packetId.equals("10000")) {
				Log.d("cw_demo", toString());
			}

		}
	}

	private void setDefault() {
		appId = "";
		signKey = "";
		packetId = "";
		gameUrl = "";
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
