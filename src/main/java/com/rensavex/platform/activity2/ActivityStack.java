package com.rensavex.platform.activity2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台界面的Activity栈
 * Every platform screen is pushed when created and removed when destroyed, so finishAll can close
 * all open platform screens at once (after a payment, a logout or a release).
 */
public class ActivityStack {

	/**
	 * Strong references: a screen that never reaches remove stays in memory.
	 */
	private static final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized void push(Activity activity) {
		// Null and repeated pushes are dropped, so each screen is listed at most once.
		if (activity != null && !activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public static synchronized void remove(Activity activity) {
		// Removing a screen that is not listed does nothing, as happens after finishAll.
		activities.remove(activity);
	}

	/**
	 * Finishes every screen still on the stack and empties it. The list is copied first, because
	 * each finished screen removes itself again in onDestroy.
	 */
	public static void finishAll() {
		List<Activity> open;
		synchronized (ActivityStack.class) {
			open = new ArrayList<Activity>(activities);
			// Cleared under the lock, so the onDestroy removes that follow find nothing.
			activities.clear();
		}
		for (Activity activity : open) {
			// Screens that are already finishing are skipped.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}
