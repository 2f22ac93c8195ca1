/*
 * Delivers refresh events to listeners held in three static slots for the tab, login and
 * auto-login roles; setting a slot replaces its previous listener. Each notify call starts a new
 * thread and calls the slot's listener there, so onRefresh never runs on the caller's thread, and
 * any UI work in a listener needs its own hand-off.
 */
package com.rensavex.platform.cache;

import java.util.ArrayList;
import java.util.List;

public class RefreshNotifier {
	public enum RefreshType {
		tab_recommend, //推荐
		tab_log_change, // 登录状态变化
		tab_log_err, // 登录错误
		tab_down_count,
		tip_bind,
	}

	public interface RefreshListener {
		public void onRefresh(RefreshType refreshtype);
	}

	protected static List<RefreshListener> listeners = new ArrayList<RefreshListener>();
	private static RefreshListener tabListener = null;
	private static RefreshListener logListener = null;
	private static RefreshListener autoLogListener = null;

	public static void setAutoLogListener(RefreshListener listener) {
		autoLogListener = listener;
	}

	public static void clearAutoLogListener() {
		autoLogListener = null;
	}

	public static void setTabListener(RefreshListener listener) {
		tabListener = listener;
	}

	public static void clearTabListener() {
		tabListener = null;
	}

	public static void setLogListener(RefreshListener listener) {
		logListener = listener;
	}

	public static void clearLogListener() {
		logListener = null;
	}

	public static void notifyTabRefresh(final RefreshType refreshType) {
		final RefreshListener listener = tabListener;
		if (listener != null) {
			new Thread() {
				public void run() {
					// The listener read before the null check is used here, so a later clear
					// does not affect this call.
					listener.onRefresh(refreshType);
				}
			}.start();
		}
	}

	public static void notifyLogRefresh(final RefreshType refreshType) {
		// Copied to a local before the null check, as in notifyTabRefresh.
		final RefreshListener listener = logListener;
		if (listener != null) {
			new Thread() {
				public void run() {
					listener.onRefresh(refreshType);
				}
			}.start();
		}
	}

	public static void notifyAutoLogRefresh(final RefreshType refreshType) {
		// Reads the field again inside the new thread instead of working from a local copy.
		if (autoLogListener != null) {
			new Thread() {
				public void run() {
					autoLogListener.onRefresh(refreshType);
				}
			}.start();
		}
	}
}
