package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.Context;

public class UpdateLauncher {

	/**
	 * Takes the context that is passed on to the update check; the check needs an activity to show
	 * its dialogs on, so any other context starts nothing.
	 */
	public static void startUpdateCheck(Context context) {
		if (context instanceof Activity) {
			UpdateManager.getInstance().checkUpdate((Activity) context, new UpdateLauncherCallback(context));
		}
	}

}
