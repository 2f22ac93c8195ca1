/*
 * Runs the update check off the UI thread. It builds the download from the cached init data's
 * update URL, validates it, and marks the file ready when a full-size copy is already on disk. It
 * then reports to the manager's callback on the UI thread.
 */
package cn.mibetia.supersdk.bridge;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.SdkConfig;

import java.io.File;

class PrepareDownloadTask implements Runnable {

	final UpdateManager manager;

	PrepareDownloadTask(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() { 
		manager.downLoad = new DownLoad();
		manager.downLoad.setUrl(CacheData.getInstance().getInit(manager.activity).getUpdateurl());
		manager.downLoad.setDownType(DownLoad.DownType.wait);
		DownloadManager.getTask(manager.downLoad);
		if (FileNameUtil.isEmpty(manager.downLoad.getName())) {

			LogUtil.w(UpdateManager.TAG, "下载地址有误导致命名有问题");

		} else if (!DownloadManager.isAvailable()) {

			LogUtil.w(UpdateManager.TAG, "获取下载目录出错,请检查是否存在SD卡,或是否有读写权限");

		} else if (manager.downLoad.getFileSize() < 0) {

			LogUtil.w(UpdateManager.TAG, "获取下载地址对应的文件的文件大小错误！");

		} else {
			File path = new File(SdkConfig.DOWNLOAD_DIR
					+ System.getProperty("file.separator") + manager.downLoad.getName());
			// A file of any other length, shorter or longer, leaves fileReady as it was.
			if (path.exists() && path.length() == manager.downLoad.getFileSize()) {
				manager.fileReady = true;
			}
		}
		// Hides the loading dialog even when a check failed; nothing runs if the manager has no
		// activity.
		manager.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				LoadingDialog.getInstance().hide();
				if( manager.callback != null ) {
					manager.callback.onCheckFinished(manager.fileReady, manager.downLoad.getFileSize(), manager.downLoad.getName());
				}
			}
		});
	}

}
