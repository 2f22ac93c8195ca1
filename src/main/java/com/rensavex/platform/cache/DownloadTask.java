/*
 * Downloads one file described by a DownloadInfo into the app download directory, resuming from
 * the local file's length, and reports progress and outcome to a Handler and to DownloadDao. run
 * calls download, which settles the target size, opens a ranged HTTP connection, then copies 8 KB
 * chunks into the file while a second thread publishes downloadedSize once a second. Both threads
 * share the running flag: clearing it through setRunning stops the copy loop after the current
 * chunk and ends the progress thread. Each exit that records a state saves downloadInfo through
 * DownloadDao before sending finish or stop.
 */
package com.rensavex.platform.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.rensavex.platform.activity.DownloadActivity;
import com.rensavex.platform.model.DownloadInfo;
import com.rensavex.platform.model.DownloadInfo.DownType;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {
	private static final String TAG = DownloadTask.class.getSimpleName();

	private DownloadInfo downloadInfo;
	private Context context;
	private Thread downloadThread;
	private boolean running;
	private Handler handler;

	/**
	 * Bytes in the local file; the download thread writes it and the progress thread reads it to
	 * fill downloadInfo's curDown.
	 */
	private long downloadedSize;

	/**
	 * Runs on its own thread during the copy loop; each pass sleeps one second while holding the
	 * downloadInfo monitor, then posts a refresh, and it ends when running is false or download
	 * interrupts it.
	 */
	private Runnable progressTask = new Runnable() {
		@Override
		public void run() {
			while (running) {
				synchronized (downloadInfo) {
					try {
						// 每秒执行一次更新进度任务
						Thread.sleep(1000);

						if (handler != null) {
							downloadInfo.setCurDown(downloadedSize);
							final Message msg = handler.obtainMessage(DownloadActivity.WHAT_REFRESH_DOWNLOADING);
							msg.obj = downloadInfo;
							handler.sendMessage(msg);
						}
					} catch (InterruptedException e) {
						DebugLog.info(TAG, "InterruptedException");
						return;
					}
				}
			}
		}
	};

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * If running is false here, the progress thread exits at once and the copy loop writes one
	 * chunk before breaking, then records stop unless that chunk completes the file.
	 */
	public DownloadTask(DownloadInfo downloadInfo, Context context, Handler handler, boolean running) {
		this.downloadInfo = downloadInfo;
		this.context = context;
		this.handler = handler;
		this.running = running;
	}

	@Override
	public void run() {
		download();
	}

	/**
	 * 下载功能模块
	 */
	public synchronized void download() {
		// download is synchronized on the task, so a second call on the same instance waits until
		// the first returns.
		InputStream inputStream = null;
		RandomAccessFile randomAccessFile = null;

		try {
			String downloadURL = downloadInfo.getDownUrl();
			String apkFileName = DownloadManager.getApkFileName(downloadInfo);
			// An empty name ends the call with no status sent and nothing stored.
			if (StringUtils.isEmpty(apkFileName)) {
				return;
			}

			if (!DownloadManager.ensureDownloadDir()) {
				DebugLog.warn(TAG, "获取下载目录出错,请检查是否存在SD卡,或是否有读写权限");
				return;
			}

			// 下载的文件在本地的目录
			String localFilePath = AppConfig.DOWNLOAD_DIR + System.getProperty("file.separator") + apkFileName;

			File file = new File(localFilePath);
			if (!file.exists() && !file.createNewFile()) {
				return;
			}

			// 本地文件大小
			downloadedSize = file.length();

			// 下载记录中的文件大小
			long downloadedRecodeSize = downloadInfo.getTotalSize();

			// 取回网络上的文件大小,查看下载记录大小是否跟网络下载地址上文件大小一致
			long netSize = DownloadManager.getRemoteFileSize(downloadURL);
			DebugLog.info(TAG, "netSize=" + netSize);
			// A known remote size overrides the recorded total, so a changed remote file resets the
			// target size.
			if (netSize >= 0 && netSize != downloadedRecodeSize) {
				// 以网络上的文件大小为准
				downloadedRecodeSize = netSize;
			} else if (netSize < 0 && downloadedRecodeSize <= 0) {
				// Reached only when the remote size is unknown and no total was recorded; the
				// outer catch then records stop. An unknown remote size with a recorded total
				// keeps that total.
				throw new IOException("remote size unavailable: " + netSize);
			}

			// Example: 1000 bytes on disk with a total of 1000 records finish without downloading;
			// a local file larger than the total returns without storing or sending anything.
			if (downloadedSize >= downloadedRecodeSize) {
				if (downloadedSize == downloadedRecodeSize) { // 本地文件大小与总大小一致,视为文件已下载完成
					DebugLog.info(TAG, "文件已下载完.");
					downloadInfo.setCurDown(downloadedSize);
					downloadInfo.setDownType(DownType.finish);
					downloadInfo.setFinishTime(System.currentTimeMillis());

					DownloadDao.getInstance(context).update(downloadInfo);

					sendStatus(DownloadActivity.WHAT_FINISH_DOWNLOAD);
				}
				return;
			} else {
				// Below the total, the target size is stored and the state becomes start before
				// the connection opens.
				downloadInfo.setCurDown(downloadedSize);
				downloadInfo.setTotalSize(downloadedRecodeSize);
				downloadInfo.setDownType(DownType.start);

				final Message msg;
				if (handler != null) {
					DebugLog.info(TAG, "刷新状态=wait->start");
					downloadInfo.setCurDown(downloadedSize);
					msg = handler.obtainMessage(DownloadActivity.WHAT_REFRESH_DOWNLOADING);
					msg.obj = downloadInfo;
					handler.sendMessage(msg);
				}
			}

			DebugLog.debug(TAG, "本地文件大小" + downloadedSize);

			// 打开URL资源
			URL url = new URL(downloadURL);
			HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();

			httpConnection.setDoInput(true);
			// Connecting waits up to 10 s and each read up to 25 s; a timeout surfaces as an
			// IOException handled by the outer catch.
			httpConnection.setConnectTimeout(10000);
			httpConnection.setReadTimeout(25000);
			httpConnection.setRequestProperty("Connection", "Keep-Alive");
			// Asks the server to resume from the local length, e.g. 1048576 bytes on disk sends
			// "bytes=1048576-". A full 200 response restarts the local file from offset 0.
			httpConnection.setRequestProperty("RANGE", "bytes=" + downloadedSize + "-");
			httpConnection.connect();
			inputStream = httpConnection.getInputStream();
			if (inputStream == null) {
				DebugLog.warn(TAG, "无法与服务器创建输入流,下载失败");
				return;
			}
			randomAccessFile = new RandomAccessFile(file, "rw");
			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				downloadedSize = 0;
				randomAccessFile.setLength(0);
			}

			// 从本地已有的大小处继续写入
			randomAccessFile.seek(downloadedSize);

			// 读取资源并写入本地缓冲区
			byte[] bytes = new byte[8 * 1024];

			// The progress thread starts only after the stream and file are open, so the earlier
			// returns leave no thread running.
			downloadThread = new Thread(progressTask);
			downloadThread.start();

			while (true) {
				int numread = inputStream.read(bytes);

				if (numread == -1) {
					break;
				}

				randomAccessFile.write(bytes, 0, numread);
				downloadedSize += numread;

				// 根据用户终止下载状态，退出下载循环（仍然会执行finally语句块），释放下载网络资源
				if (!running) {
					DebugLog.debug(TAG, "下载停止=" + downloadInfo.getName());
					break;
				}
			}

			try {

				// Interrupting wakes the progress thread from its sleep so it returns instead of
				// posting another refresh.
				if (downloadThread != null && downloadThread.isAlive()) {
					downloadThread.interrupt();
				}

				// Judged against the size fixed before connecting, e.g. stopping at 600 of 1000
				// bytes records stop with curDown 600 for a later resume.
				if (downloadedSize >= downloadedRecodeSize) {
					// 已下载大小达到总大小，文件下载完成
					downloadInfo.setCurDown(downloadedSize);
					downloadInfo.setDownType(DownType.finish);
					downloadInfo.setFinishTime(System.currentTimeMillis());

					DownloadDao downloadDao = DownloadDao.getInstance(context);
					downloadDao.update(downloadInfo);

					sendStatus(DownloadActivity.WHAT_FINISH_DOWNLOAD);
					DebugLog.info(TAG, "下载完成===");
				} else {
					// 未达到总大小，下载停了
					DebugLog.info(TAG, "下载停止了");
					downloadInfo.setCurDown(downloadedSize);
					downloadInfo.setDownType(DownType.stop);

					DownloadDao.getInstance(context).update(downloadInfo);

					sendStatus(DownloadActivity.WHAT_STOP_DOWNLOAD);
				}
			} catch (Exception e) {
				e.printStackTrace();

				if (downloadThread != null && downloadThread.isAlive()) {
					downloadThread.interrupt();
				}

				DebugLog.info(TAG, "下载出错了" + e.getMessage());
				downloadInfo.setCurDown(downloadedSize);

				downloadInfo.setDownType(DownType.stop);

				DownloadDao.getInstance(context).update(downloadInfo);
				sendStatus(DownloadActivity.WHAT_STOP_DOWNLOAD);
			}
		} catch (Exception e) {
			// Any failure in setup or transfer, such as a bad URL, a failed connect or a failed
			// write, records stop with the bytes reached so far.
			e.printStackTrace();

			if (downloadThread != null && downloadThread.isAlive()) {
				downloadThread.interrupt();
			}

			DebugLog.info(TAG, "下载出错了" + e.getMessage());
			downloadInfo.setCurDown(downloadedSize);
			downloadInfo.setDownType(DownType.stop);

			DownloadDao.getInstance(context).update(downloadInfo);
			sendStatus(DownloadActivity.WHAT_STOP_DOWNLOAD);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (randomAccessFile != null) {
				try {
					randomAccessFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * DownloadActivity.WHAT_FINISH_DOWNLOAD reports the recorded total as the current size, and
	 * DownloadActivity.WHAT_STOP_DOWNLOAD reports downloadedSize.
	 * Any other code is sent without downloadInfo attached.
	 */
	private void sendStatus(final int what) {
		// Without a handler nothing is sent, but the DAO update done by the caller still stands.
		if (handler != null) {
			if (DownloadActivity.WHAT_FINISH_DOWNLOAD == what) {
				// Overwrites curDown with the stored total after the caller has already saved
				// downloadedSize to the DAO.
				downloadInfo.setCurDown(downloadInfo.getTotalSize());
				downloadInfo.setDownType(DownType.finish);
				final Message msg = handler.obtainMessage();
				msg.what = DownloadActivity.WHAT_FINISH_DOWNLOAD;
				msg.obj = downloadInfo;
				handler.sendMessage(msg);
			} else if (DownloadActivity.WHAT_STOP_DOWNLOAD == what) {
				downloadInfo.setCurDown(downloadedSize);
				downloadInfo.setDownType(DownType.stop);
				final Message msg = handler.obtainMessage();
				msg.what = DownloadActivity.WHAT_STOP_DOWNLOAD;
				msg.obj = downloadInfo;
				handler.sendMessage(msg);
			} else {
				handler.sendEmptyMessage(what);
			}
		}
	}
}
