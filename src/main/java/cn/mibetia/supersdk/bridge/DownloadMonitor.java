/*
 * Downloads one update file on the calling thread, resuming from what is already on disk, and
 * reports progress and outcome to a handler as state codes. startMonitoring does the transfer
 * while the ticker thread posts the byte count each second; both share the download object and
 * elapsed. When the file completes, dispatchState opens the system package installer on it.
 */
package cn.mibetia.supersdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.SdkConfig;

import com.bangcle.andJni.JniLib1516364746;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadMonitor implements Runnable {

	private static final String TAG = DownloadMonitor.class.getSimpleName();
	private long elapsed;
	private DownLoad downLoad;
	private Thread thread;
	private Handler handler;
	Context context;
	private boolean running;

	/**
	 * Runs beside the transfer loop and stops when running turns false or when the loop interrupts
	 * its one-second sleep.
	 */
	private Runnable ticker = new Runnable() {
		public void run() {
			while (running) {
				synchronized (downLoad) {
					try {
						Thread.sleep(1000);
						if (handler != null) {
							downLoad.setElapsed(elapsed);
							Message m = handler
									.obtainMessage(DownloadManager.STATE_49);
							m.obj = downLoad;
							handler.sendMessage(m);
						}

					} catch (InterruptedException ex) {
						LogUtil.d(TAG, "InterruptedException");
						break;
					}
				}
			}
		}
	};

	/**
	 * running must be true for any bytes to be read, because the transfer loop checks it before
	 * every read.
	 */
	public DownloadMonitor(DownLoad downLoad, Context context, Handler handler,
			boolean running) {
		super();
		this.downLoad = downLoad;
		this.context = context;
		this.handler = handler;
		this.running = running;
	}

	@Override
	public void run() {
		startMonitoring();
	}

	/**
	 * The same path serves for resuming and for the installer.
	 */
	private File localFile() {
		return new File(SdkConfig.DOWNLOAD_DIR + System.getProperty("file.separator") + downLoad.getName());
	}

	/**
	 * Records the state on the download and reports it to the handler: 49 progress, 50 finished,
	 * 54 stopped short, 55 failed. A finished file is handed to the system installer.
	 */
	private void dispatchState(int state) {
		if (state == DownloadManager.STATE_50) {
			downLoad.setDownType(DownLoad.DownType.finish);
		} else if (state == DownloadManager.STATE_54) {
			downLoad.setDownType(DownLoad.DownType.stop);
		} else if (state == DownloadManager.STATE_55) {
			downLoad.setDownType(DownLoad.DownType.failed);
		} else {
			downLoad.setDownType(DownLoad.DownType.start);
		}
		downLoad.setElapsed(elapsed);
		// The installer starts before the handler hears of the finish, and only when a context was
		// given.
		if (state == DownloadManager.STATE_50 && context != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(localFile()), "application/vnd.android.package-archive");
			context.startActivity(intent);
		}
		if (handler != null) {
			Message m = handler.obtainMessage(state);
			m.obj = downLoad;
			handler.sendMessage(m);
		}
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Downloads into the download directory under the task's name, going on from the length
	 * already on disk; the ticker reports progress each second while the bytes come in.
	 */
	public synchronized void startMonitoring() {
		InputStream in = null;
		RandomAccessFile out = null;
		try {
			// A missing name or unusable download directory fails at once, before any file is
			// touched.
			if (FileNameUtil.isEmpty(downLoad.getName()) || !DownloadManager.isAvailable()) {
				LogUtil.w(TAG, "下载文件名或下载目录有误");
				dispatchState(DownloadManager.STATE_55);
				return;
			}
			File file = localFile();
			if (!file.exists() && !file.createNewFile()) {
				dispatchState(DownloadManager.STATE_55);
				return;
			}
			// A negative size is treated as failure to learn the remote size.
			long total = DownloadManager.getFileSize(downLoad.getUrl());
			if (total < 0) {
				LogUtil.w(TAG, "获取下载文件大小出错");
				dispatchState(DownloadManager.STATE_55);
				return;
			}
			downLoad.setFileSize(total);
			elapsed = file.length();
			out = new RandomAccessFile(file, "rw");
			// A local file longer than the remote one is not the same file: start it again.
			if (elapsed > total) {
				out.setLength(0);
				elapsed = 0;
			}
			// Example: 1000 bytes on disk for a 1000-byte file reports finished without opening a
			// connection.
			if (elapsed == total) {
				dispatchState(DownloadManager.STATE_50);
				return;
			}
			dispatchState(DownloadManager.STATE_49);

			HttpURLConnection http = (HttpURLConnection) new URL(downLoad.getUrl()).openConnection();
			http.setConnectTimeout(SdkConfig.CONNECT_TIMEOUT);
			http.setReadTimeout(SdkConfig.READ_TIMEOUT);
			// Example: 400 of 1000 bytes on disk requests bytes=400-, seeks to 400 and appends the
			// remaining 600.
			if (elapsed > 0) {
				http.setRequestProperty("Range", "bytes=" + elapsed + "-");
			}
			in = http.getInputStream();
			// A server that ignores the range sends the whole file again.
			if (elapsed > 0 && http.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
				out.setLength(0);
				elapsed = 0;
			}
			out.seek(elapsed);

			thread = new Thread(ticker);
			thread.start();
			byte[] buffer = new byte[DownloadManager.BUFFER_SIZE];
			int n;
			// Clearing running stops the loop between reads, which ends in the stopped-short state
			// unless all bytes had arrived.
			while (running && (n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				elapsed += n;
			}
			thread.interrupt();
			dispatchState(elapsed >= total ? DownloadManager.STATE_50 : DownloadManager.STATE_54);
		} catch (Exception e) {
			LogUtil.w(TAG, "下载出错了 " + e.getMessage());
			// The ticker is interrupted on failure too, so it stops posting progress.
			if (thread != null) {
				thread.interrupt();
			}
			dispatchState(DownloadManager.STATE_55);
		} finally {
			// Closes both streams on every path, including the finished return above.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				LogUtil.w(TAG, "close: " + e.getMessage());
			}
		}
	}

	public boolean isRunning() {
		return JniLib1516364746.cZ(new Object[]{this, 370});
	}

	public void setRunning(boolean running) {
		JniLib1516364746.cV(new Object[]{this, running, 371});
	}

}
