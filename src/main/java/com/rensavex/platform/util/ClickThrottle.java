package com.rensavex.platform.util;

/**
 * Drops repeated taps: a click within 500 ms of the last accepted one counts as rapid.
 */
public class ClickThrottle {
	private static final long MIN_INTERVAL = 500;
	private static long lastClickTime;

	public static synchronized boolean isRapidClick() {
		long now = System.currentTimeMillis();
		if (now - lastClickTime < MIN_INTERVAL) {
			return true;
		}
		// Only accepted clicks move the mark. Rapid clicks never extend the wait.
		lastClickTime = now;
		return false;
	}
}
