/*
 * Hands out one lazily created shared instance, guarded by the class lock, whose channel lookup
 * ignores the context and always returns "0".
 */
package com.rensavex.platform.cache;

import android.content.Context;

public class ChannelProvider {

	private static ChannelProvider instance = null;

	private ChannelProvider() {

	}

	public synchronized static ChannelProvider getInstance() {
		if (instance == null) {
			instance = new ChannelProvider();
		}
		return instance;
	}

	public String getChannel(Context context) {
		return "0";
	}

}
