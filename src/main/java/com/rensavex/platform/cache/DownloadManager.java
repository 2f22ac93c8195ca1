/*
 * Runs APK downloads as DownloadTask jobs on a single-thread pool and tracks them in a map keyed
 * by DownloadInfo, so later calls can find a task to stop or retarget. A caller obtains the
 * singleton and may set a Handler, which is passed to every task already in the map and to each
 * task started later. Pause and remove clear a task's running flag and drop it from the queue.
 * stopTask halts all tasks and shuts the pool down, and the next startTask rebuilds it. Static
 * helpers name the APK from the URL's md5, prepare the download directory, query remote size and
 * hand a link to the browser.
 */
package com.rensavex.platform.cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.rensavex.platform.model.DownloadInfo;
import com.rensavex.platform.net.HttpUtil;
import com.rensavex.platform.util.ApkInstaller;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.Md5Util;
import com.rensavex.platform.util.StringUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager {
	private static final String TAG = DownloadManager.class.getSimpleName();

	private static Map<DownloadInfo, DownloadTask> taskMap;
	
	// 下载线程池
	protected ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(5));

	private static DownloadManager instance;
	
	private Handler handler;

	private DownloadManager() {
		executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
		taskMap = new HashMap<DownloadInfo, DownloadTask>();
	}
	
	public synchronized static DownloadManager getInstance() {
		if (null == instance) {
			instance = new DownloadManager();
		}
		return instance;
	}
	
	public synchronized void setHandler(Handler handler) {
		this.handler = handler;
		if (!taskMap.isEmpty()) {
			Iterator<Map.Entry<DownloadInfo, DownloadTask>> iter = taskMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<DownloadInfo, DownloadTask> entry = iter.next();
				entry.getValue().setHandler(handler);
			}
		}
	}
	/**
	 * The task gets the handler current at start time and enters taskMap before execute, so
	 * starting an equal DownloadInfo again replaces the map entry of the earlier task.
	 */
	public synchronized void startTask(DownloadInfo downLoad, Context context) {
		DebugLog.info(TAG, "开启新任务");
		// A pool shut down by stopTask accepts no new work, so a fresh one with the same sizing
		// and discard policy is built.
		if (executor.isShutdown()) {
			DebugLog.info(TAG, "上一次终止任务，重新开启线程池");
			executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(5));
			executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
		}

		DownloadTask newTask = new DownloadTask(downLoad, context, handler, true);
		taskMap.put(downLoad, newTask);
		executor.execute(newTask);
	}

	public synchronized void removeTask(DownloadInfo downLoad) {
		if (!taskMap.isEmpty()) {
			DownloadTask taskRun = taskMap.remove(downLoad);
			if (null != taskRun) {
				DebugLog.error(TAG, "任务已移除:" + "appName" + downLoad.getName() + "任务数：" + taskMap.size());
				taskRun.setRunning(false);
				taskMap.remove(taskRun);
				// ThreadPoolExecutor.remove only takes a task out of the queue if it has not
				// started; a task already running is reached only through the running flag set
				// above.
				executor.remove(taskRun);
			}
		}
	}


	public synchronized void pauseTask(DownloadInfo downLoad) {
		if (null == downLoad) {
			DebugLog.info(TAG, "pauseTask 任务为空");
		} else {
			DownloadTask taskRun = taskMap.remove(downLoad);
			if (null != taskRun) {
				DebugLog.info(TAG, "pauseTask 进入");
				taskRun.setRunning(false);
				executor.remove(taskRun);
			}
		}
	}

	/**
	 * Returns the queued tasks that never started, as reported by shutdownNow, which also
	 * interrupts the worker thread.
	 */
	public synchronized List<Runnable> stopTask(DownloadInfo downLoad) {
		DebugLog.info(TAG, "stopTask down");
		pauseTask(downLoad);
		Collection<DownloadTask> tasks = taskMap.values();
		Iterator<DownloadTask> taskIt = tasks.iterator();
		DownloadTask task;
		while (taskIt.hasNext()) {
			task = taskIt.next();
			DebugLog.info(TAG, "stopTask 遍历" + task.isRunning());
			task.setRunning(false);
		}
		if (taskMap != null)
			taskMap.clear();
		return executor.shutdownNow();
	}

	/**
	 * 根据网址md5命名并获取apk文件名称
	 * 
	 * @param downLoad
	 *            下载信息
	 * @return apk文件名，下载地址为空时返回null
	 */
	public static String getApkFileName(DownloadInfo downLoad) {
		String url = downLoad.getDownUrl();
		if (StringUtils.isEmpty(url)) {
			DebugLog.warn(TAG, "下载地址为空");
			return null;
		}
		String md5Name = Md5Util.md5OfString(url);
		//下载下来后的文件名
		String apkName = md5Name + APK_SUFFIX;
		// The name built above always ends in the suffix, so it is cut and added back; for a URL
		// whose md5 string is h the result is h.apk.
		if (apkName.endsWith(APK_SUFFIX)) {
			apkName = apkName.substring(0, apkName.length() - APK_SUFFIX.length());
			DebugLog.info(TAG, "截取名字=" + apkName);
		}
		apkName += APK_SUFFIX;
		DebugLog.info(TAG, "最终文件名=" + apkName);

		return apkName;
	}

	/**
	 * 检查并新建客户端APK存放目录，该路径必须在SD卡存在时存在
	 * @return 是否SD卡存在且目录存在
	 */
	public static boolean ensureDownloadDir() {
		boolean result = false;
		// True only when the SD card is present and the directory either already exists or mkdirs
		// succeeds.
		if (ApkInstaller.hasSdcard()) {
			File apkDownloadDir = new File(AppConfig.DOWNLOAD_DIR);

			if (!apkDownloadDir.exists()) {
				result = apkDownloadDir.mkdirs();
			} else {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * 获取下载文件的大小，-2表示畸形URL
	 */
	public static long getRemoteFileSize(String fileUrl) {
		long contentLength;
		try {
			URL url = new URL(fileUrl);
			contentLength = HttpUtil.getContentLength(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			// -2 marks a URL that could not be parsed; any other value comes straight from
			// HttpUtil.getContentLength.
			contentLength = -2;
		}
		return contentLength;
	}
	
	
	/**
	 * 通过调用系统默认浏览器打开下载链接下载
	 */
	public static void openInBrowser(Context context, String url){
		// Only strings starting with http, which includes https, are opened with ACTION_VIEW;
		// anything else is ignored without error.
		if (url.startsWith("http")) {
			Intent downIntent = new Intent();
			downIntent.setAction(Intent.ACTION_VIEW);
			Uri loadUrl = Uri.parse(url);
			downIntent.setData(loadUrl);
			context.startActivity(downIntent);
		}
	}
	
	/**
	 * apk文件后缀
	 */
	public static final String APK_SUFFIX = ".apk";
	/**
	 * 8 * 1024 = 8192 bytes.
	 */
	public static final int BYTE_SIZE = 8 * 1024;
}
