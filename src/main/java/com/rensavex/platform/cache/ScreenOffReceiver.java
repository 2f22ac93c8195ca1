/*
 * When the screen turns off, starts a background thread that first stops download tasks through
 * DownloadManager and then calls DownloadDao.clearFinished, which pauses waiting downloads if the
 * database is open. Other broadcast actions are ignored.
 */
package com.rensavex.platform.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rensavex.platform.util.DebugLog;

/**
 * 屏幕关闭处理
 */
public class ScreenOffReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, Intent intent) {
		if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
			DebugLog.info("ScreenReceiver","屏幕关闭");
			// The work is moved out of onReceive, which the system calls on the main thread.
			new Thread() {
				public void run() {
					super.run();
					DownloadManager.getInstance().stopTask(null);
					DownloadDao.getInstance(context).clearFinished();
				}
			}.start();
		}
	}

}
