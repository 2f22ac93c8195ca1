package cn.mibetia.supersdk.bridge;

import android.content.Context;

import com.bangcle.andJni.JniLib1516364746;

final class UpdateLauncherCallback implements UpdateManager.UpdateCallback {

	final Context context;

	UpdateLauncherCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onCheckFinished(boolean ready, long size, String filename) {
		JniLib1516364746.cV(new Object[]{this, ready, size, filename, 374});
	}

}
