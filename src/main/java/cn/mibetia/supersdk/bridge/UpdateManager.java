package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.model.DownLoad;

import com.bangcle.andJni.JniLib1516364746;

public class UpdateManager {

	static final String TAG = UpdateManager.class.getSimpleName();

	/**
	 * Called once a check finishes, with the same ready, size and filename values
	 * PrepareDownloadTask reports.
	 */
	public static interface UpdateCallback {
		void onCheckFinished(boolean ready, long size, String filename);
	}

	private static UpdateManager instance = null;

	/**
	 * Synchronized so concurrent callers share one instance.
	 */
	public static synchronized UpdateManager getInstance() {
		return (UpdateManager) JniLib1516364746.cL(new Object[]{377});
	}

	Activity activity;
	UpdateCallback callback;
	/**
	 * Set only when a local file of the expected size is found; it is never reset here.
	 */
	boolean fileReady = false;

	DownLoad downLoad = null;


	public void checkUpdate(Activity activity, UpdateCallback callback) {
		JniLib1516364746.cV(new Object[]{this, activity, callback, 376});
	}

	private void prepareDownload() {
		JniLib1516364746.cV(new Object[]{this, 378});
	}

	final void runOnUiThread(Runnable runnable) {
		JniLib1516364746.cV(new Object[]{this, runnable, 379});
	}

}
