package cn.mibetia.supersdk.bridge;

import android.app.Activity;

import cn.mibetia.supersdk.model.DownLoad;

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
		if (instance == null) {
			instance = new UpdateManager();
		}
		return instance;
	}

	Activity activity;
	UpdateCallback callback;
	/**
	 * Set only when a local file of the expected size is found; it is never reset here.
	 */
	boolean fileReady = false;

	DownLoad downLoad = null;


	/**
	 * Shows the loading dialog and checks the update file off the UI thread; the callback gets the
	 * result on the UI thread.
	 */
	public void checkUpdate(Activity activity, UpdateCallback callback) {
		this.activity = activity;
		this.callback = callback;
		LoadingDialog.getInstance().show(activity);
		prepareDownload();
	}

	private void prepareDownload() {
		new Thread(new PrepareDownloadTask(this)).start();
	}

	final void runOnUiThread(Runnable runnable) {
		if (activity != null) {
			activity.runOnUiThread(runnable);
		}
	}

}
