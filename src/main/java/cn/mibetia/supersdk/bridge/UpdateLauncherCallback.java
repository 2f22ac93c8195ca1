package cn.mibetia.supersdk.bridge;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.util.FileNameUtil;

/**
 * Ends the update check: shows the update dialog and downloads the update file, following its
 * progress; the download hands the finished file to the installer.
 */
final class UpdateLauncherCallback implements UpdateManager.UpdateCallback, Handler.Callback {

	final Context context;

	private ProgressDialog progressDialog;

	UpdateLauncherCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onCheckFinished(boolean ready, long size, String filename) {
		DownLoad downLoad = UpdateManager.getInstance().downLoad;
		// A failed check (no file name, no download directory, no size) starts nothing; the check
		// has logged why.
		if (FileNameUtil.isEmpty(filename) || size < 0 || downLoad == null) {
			return;
		}
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("更新");
		progressDialog.setMessage(ready ? "更新包已下载，正在安装..." : "正在下载更新包...");
		progressDialog.setCancelable(false);
		progressDialog.setMax(100);
		progressDialog.show();
		// A file already complete on disk is reported finished at once by the download.
		DownloadManager.getInstance().setHandler(new Handler(Looper.getMainLooper(), this));
		DownloadManager.getInstance().start(downLoad, context);
	}

	@Override
	public boolean handleMessage(Message msg) {
		DownLoad down = (DownLoad) msg.obj;
		switch (msg.what) {
			case DownloadManager.STATE_49:
				if (down.getFileSize() > 0) {
					progressDialog.setProgress((int) (down.getElapsed() * 100 / down.getFileSize()));
				}
				break;
			case DownloadManager.STATE_50:
				progressDialog.setProgress(100);
				progressDialog.dismiss();
				break;
			case DownloadManager.STATE_54:
			case DownloadManager.STATE_55:
				progressDialog.setMessage("下载中断了，请检查网络后，重新进入游戏。");
				progressDialog.setCancelable(true);
				break;
			default:
				return false;
		}
		return true;
	}

}
