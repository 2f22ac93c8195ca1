package cn.mibetia.supersdk.bridge;

import android.content.Context;

import com.bangcle.andJni.JniLib1516364746;

public class UpdateLauncher {

	/**
	 * Takes the context that is passed on to the update check.
	 */
	public static void startUpdateCheck(Context context) {
		JniLib1516364746.cV(new Object[]{context, 375});
	}

}
