package com.rensavex.platform.util;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the order infos (custominfo) already used for an order, so that each is used once.
 * The list is kept in the preferences until clear() is called.
 */
public class OrdernumManager {
	private static final String KEY_USED = "used_custominfo";
	private static OrdernumManager instance;

	private OrdernumManager() {
	}

	public static synchronized OrdernumManager getInstance() {
		if (instance == null) {
			instance = new OrdernumManager();
		}
		return instance;
	}

	/** True while the order info has not been used for an order. */
	public synchronized boolean isCustomInfoValid(Context context, String customInfo) {
		// The stored list is read on each call, so a clear() is seen at once.
		return !load(context).contains(customInfo);
	}

	public synchronized void addCustomInfo(Context context, String customInfo) {
		Set<String> used = load(context);
		used.add(customInfo);
		// Read, add and write happen inside one synchronized method, so two adds in this process
		// cannot lose an entry. A duplicate leaves the set unchanged.
		PrefsUtil.getInstance(context).putString(KEY_USED, new JSONArray(used).toString());
	}

	public synchronized void clear(Context context) {
		// This stores empty text rather than "[]". load treats empty text as no entries.
		PrefsUtil.getInstance(context).putString(KEY_USED, "");
	}

	private Set<String> load(Context context) {
		Set<String> used = new HashSet<String>();
		String stored = PrefsUtil.getInstance(context).getString(KEY_USED, "");
		if (!StringUtils.isEmpty(stored)) {
			try {
				JSONArray arr = new JSONArray(stored);
				for (int i = 0; i < arr.length(); i++) {
					used.add(arr.getString(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return used;
	}
}
