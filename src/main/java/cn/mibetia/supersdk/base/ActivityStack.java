/*
 * Static registry of live activities, which add and remove themselves, so every one can be
 * finished at once.
 */
package cn.mibetia.supersdk.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

	static private List<Activity> activities = new ArrayList<Activity>();

	static public void push(Activity activity) {
		activities.add(activity);
	}

	static public void pop(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * Finishes every screen on the stack and empties it.
	 */
	static public void clearAll() {
		// Iterates a copy so the list may change while screens finish.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
