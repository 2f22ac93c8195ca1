/*
 * Shows download tasks in a two-group expandable list, with group 0 holding unfinished tasks and
 * group 1 holding finished ones. The list is reloaded from DownloadDao on a background thread
 * under dataLock each time the screen resumes, and the result is posted to the main-thread
 * handler. The same handler is given to DownloadAdapter and takes the public what codes below,
 * which move, update or remove single tasks in the in-memory groups before pushing them back into
 * the adapter. Deletion goes through a confirm dialog whose background work ends with either a
 * targeted removal message or a full reload.
 */
package com.rensavex.platform.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.adapter.DownloadAdapter;
import com.rensavex.platform.cache.DownloadDao;
import com.rensavex.platform.cache.DownloadManager;
import com.rensavex.platform.cache.RefreshNotifier;
import com.rensavex.platform.model.DownloadGroup;
import com.rensavex.platform.model.DownloadInfo;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.FileUtils;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.view.DeleteConfirmView;
import com.rensavex.platform.view.DownloadManagerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 下载管理界面
 */
public class DownloadActivity extends BaseActivity2 {

	private static final String TAG = DownloadActivity.class.getSimpleName();

	/**
	 * Message codes handled by the handler below; they are public so code outside this activity
	 * can post them.
	 */
	public static final int WHAT_REFRESH_DOWNLOADING = 49;
	public static final int WHAT_FINISH_DOWNLOAD = 50;
	public static final int WHAT_DEL_DOWNLOAD = 51;
	public static final int WHAT_DEL_DOWNLOAD_REFRESH = 53;

	public static final int WHAT_STOP_DOWNLOAD = 54;
	public static final int WHAT_WAIT_DOWNLOAD = 55;
	public static final int WHAT_LAST_SEL = 56;
	/**
	 * Private code used only to hand a freshly loaded group list from refreshData to the main
	 * thread.
	 */
	private static final int WHAT_SET_GROUPS = 48;

	/**
	 * Held while the DAO loads and while the handler edits groups; the handler's progress-refresh
	 * case checks it and skips the update if the lock is held.
	 */
	private final ReentrantLock dataLock = new ReentrantLock();

	/** 下载管理列表界面 */
	private DownloadManagerView downloadView;
	private DownloadAdapter adapter;

	/** 下载列表数据 */
	private List<DownloadGroup> groups;

	/**下载列表的ExpandListView*/
	private ExpandableListView downloadListView;
	/**
	 * Last task received with a progress refresh; set only in the WHAT_REFRESH_DOWNLOADING case.
	 */
	private DownloadInfo pendingDownload;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		downloadView = new DownloadManagerView(this);
		setContentView(downloadView);
		initData();
	}

	private void initData() {
		// Starts with two empty groups so the adapter and the handler's get(0) and get(1) calls
		// have data before the first load finishes.
		groups = new ArrayList<DownloadGroup>(2);

		DownloadGroup downloadingItem = new DownloadGroup();
		downloadingItem.setCount(0);
		groups.add(downloadingItem);

		DownloadGroup downloadingItem1 = new DownloadGroup();
		downloadingItem1.setCount(0);
		groups.add(downloadingItem1);

		downloadListView = downloadView.getDownLoadElv();
		// The adapter gets the handler so it can post the what codes back to this activity.
		adapter = new DownloadAdapter(this, handler, groups);
		downloadListView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so changes made elsewhere while the screen was hidden show up
		// when it returns.
		refreshData();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Only the first press of Back closes the screen; auto-repeat events go to the base class.
		if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
			this.finish();
			flag = true;
		}else {
			flag=super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	private void refreshData() {
		new Thread() {

			@Override
			public void run() {
				super.run();
				// The lock makes the handler's locking cases wait and the progress-refresh case
				// skip while the DAO read runs.
				dataLock.lock();
				try {
					List<DownloadGroup> item = DownloadDao.getInstance(
							DownloadActivity.this).getDownloadItems();
					Message msg = handler.obtainMessage(WHAT_SET_GROUPS);
					msg.obj = item;
					msg.what = WHAT_SET_GROUPS;
					handler.sendMessage(msg);
				} finally {
					dataLock.unlock();
				}

			}
		}.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Confirms deletion of one task; the checkbox in DeleteConfirmView also decides whether its
	 * downloaded file is removed.
	 */
	private void showDeleteDialog(final DownloadInfo delDownLoad) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final DeleteConfirmView delView = new DeleteConfirmView(this);
		final CheckBox box = delView.getCheckBox();
		builder.setTitle("提示");
		builder.setIcon(ResourceIds.Drawable2.info);
		builder.setView(delView);
		builder.create().setCancelable(false);
		// The positive button is labelled cancel and just closes the dialog; the negative button,
		// labelled confirm, does the delete.
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, final int which) {
				// Pausing, file deletion and the database delete run off the main thread; UI
				// changes return through the handler.
				new Thread() {
					@Override
					public void run() {
						super.run();
						// A running task is paused before its record and file are removed.
						if (delDownLoad.getDownType() == DownloadInfo.DownType.start) { // 正在下载的任务
							DebugLog.info(TAG, "先暂停下载再删除="
									+ delDownLoad.getName());
							DownloadManager.getInstance().pauseTask(delDownLoad);
						}
						if (box.isChecked()) {// 删除安装文件
							DebugLog.info(TAG, "同时删除文件");
							delDownLoad.resetState();
							String fileName = DownloadManager
									.getApkFileName(delDownLoad);
							// Builds the path from AppConfig.DOWNLOAD_DIR, the platform file
							// separator and DownloadManager's file name for this task.
							String delFilePath = AppConfig.DOWNLOAD_DIR
									+ System.getProperty("file.separator")
									+ fileName;
							FileUtils.deleteFile(delFilePath);
						}
						boolean flag = DownloadDao.getInstance(
								DownloadActivity.this).deleteById(
								delDownLoad.getId());
						// On success only this task is removed in memory; on failure the tab count
						// is refreshed and the whole list is reloaded from the database instead.
						if (flag) {
							RefreshNotifier
									.notifyTabRefresh(RefreshNotifier.RefreshType.tab_down_count);
							Message msg = handler
									.obtainMessage(WHAT_DEL_DOWNLOAD_REFRESH);
							msg.obj = delDownLoad;
							msg.what = WHAT_DEL_DOWNLOAD_REFRESH;
							handler.sendMessage(msg);
						} else
						{
							RefreshNotifier
									.notifyTabRefresh(RefreshNotifier.RefreshType.tab_down_count);
							refreshData();
							DebugLog.info(TAG, "数据库记录删除失败");
						}
					}
				}.start();
			}
		});

		builder.show();
	}

	 /**
	  * Created on the main thread, so every case below runs on the UI thread and can touch the
	  * adapter and list view.
	  */
	 private final Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			boolean flag;
			switch (msg.what) {
			/** 刷新下载列表数据 */
			case WHAT_SET_GROUPS:
				List<DownloadGroup> item = (List<DownloadGroup>) msg.obj;
				// A result without exactly two groups is ignored, so the current list stays as it
				// is.
				if (item != null && item.size() == 2) {
					groups = item;
					adapter.setData(groups);
				}
				break;
			case WHAT_REFRESH_DOWNLOADING:
				// Progress updates are dropped while any other code holds dataLock, for example
				// during a DAO reload or a delete refresh.
				if (!dataLock.isLocked()) {
					pendingDownload = (DownloadInfo) msg.obj;
					List<DownloadInfo> downLoads = groups.get(0).getDownloads();
					for (int i = 0; i < downLoads.size(); i++) {
						// Replaces each entry equal to the incoming task, so the row shows the new
						// progress object.
						if (downLoads.get(i).equals(pendingDownload)) {
							downLoads.set(i, pendingDownload);
						}
					}
					groups.get(0).setDownloads(downLoads);
					adapter.setData(groups);
				}
				break;

			case WHAT_FINISH_DOWNLOAD:// 完成下载
				dataLock.lock();
				try {
					DebugLog.info(TAG, "0下载完成");
					DownloadInfo curDownload = (DownloadInfo) msg.obj;
					DebugLog.info(TAG, curDownload.toString());
					List<DownloadInfo> downLoads = groups.get(0).getDownloads();
					// Moves the task from group 0 to the top of group 1; the counts are taken
					// again from the list sizes after the change.
					flag = downLoads.remove(curDownload);
					if (flag) {
						DebugLog.info(TAG, "正在下载移除" + downLoads.size());
					}
					groups.get(0).setCount(downLoads.size());
					groups.get(0).setDownloads(downLoads);

					List<DownloadInfo> downLoadeds = groups.get(1).getDownloads();
					downLoadeds.add(0, curDownload);
					DebugLog.info(TAG, "下载完成数" + downLoadeds.size());
					groups.get(1).setDownloads(downLoadeds);
					groups.get(1).setCount(downLoadeds.size());
					adapter.setData(groups);
					
				} finally {
					// Runs in finally so the tab badge count is refreshed even if the move throws.
					RefreshNotifier
							.notifyTabRefresh(RefreshNotifier.RefreshType.tab_down_count);
					dataLock.unlock();
				}
				break;

			case WHAT_DEL_DOWNLOAD:// 删除任务
				DebugLog.info(TAG, "删除任务");
				DownloadInfo delDownload = (DownloadInfo) msg.obj;
				showDeleteDialog(delDownload);
				break;

			case WHAT_DEL_DOWNLOAD_REFRESH:
				dataLock.lock();
				try {
					DownloadInfo refreshDownload = (DownloadInfo) msg.obj;
					// Finished tasks are removed from group 1, and all other states from group 0.
					if (refreshDownload.getDownType().equals(DownloadInfo.DownType.finish)) {
						DebugLog.info(TAG, "从完成任务中删除任务");
						List<DownloadInfo> refresheds = groups.get(1).getDownloads();
						refresheds.remove(refreshDownload);
						groups.get(1).setDownloads(refresheds);
						groups.get(1).setCount(refresheds.size());
					} else {
						DebugLog.info(TAG, "从正在下载任务中删除任务");
						List<DownloadInfo> refresheds = groups.get(0).getDownloads();
						refresheds.remove(refreshDownload);
						groups.get(0).setDownloads(refresheds);
						groups.get(0).setCount(refresheds.size());
					}
					adapter.setData(groups);
				} finally {
					dataLock.unlock();
				}
				break;

			case WHAT_WAIT_DOWNLOAD:
			case WHAT_STOP_DOWNLOAD:
				DebugLog.info(TAG, "停止下载。。。。55");
				dataLock.lock();
				try {
					DownloadInfo stopDownload = (DownloadInfo) msg.obj;
					List<DownloadInfo> stops = groups.get(0).getDownloads();
					// Only the first matching entry is replaced and written to the database; the
					// loop stops after it.
					for (int i = 0; i < stops.size(); i++) {
						if (stops.get(i).equals(stopDownload)) {
							stops.set(i, stopDownload);
							DownloadDao.getInstance(DownloadActivity.this).update(stopDownload);
							break;
						}
					}
					groups.get(0).setDownloads(stops);
					adapter.setData(groups);

				} finally {
					dataLock.unlock();
				}
				break;

			case WHAT_LAST_SEL:

				// Selects the last row, for example 3 unfinished plus 2 finished gives count 5 and
				// position 4.
				if (groups != null) {
					int count = 0;
					if (groups.get(0).getDownloads() == null) {
						count = 0;
					} else {
						count = groups.get(0).getDownloads().size();
					}

					// A null group 1 resets count to 0 even if group 0 has tasks, so no row is
					// selected then.
					if (groups.get(1).getDownloads() == null) {
						count = 0;
					} else {
						count = count + groups.get(1).getDownloads().size();
					}

					if (count != 0) {
						downloadListView.setSelection(count - 1);
					}
				}

				break;
			}
		}
	};
}
