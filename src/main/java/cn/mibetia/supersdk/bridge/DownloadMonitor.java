package cn.mibetia.supersdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Runnable that reports download progress to a handler while running is true; the ticker loop
 * below is the periodic reporter.
 */
public class DownloadMonitor implements Runnable {

	private static final String TAG = DownloadMonitor.class.getSimpleName();
	private long elapsed;
	private DownLoad downLoad;
	private Thread thread;
	private Handler handler;
	Context context;
	private boolean running;

	private Runnable ticker = new Runnable() {
		public void run() {
			while (running) {
				synchronized (downLoad) {
					try {
						// The lock on downLoad is held during the one second sleep, so other code
						// synchronizing on the same object waits up to a second.
						Thread.sleep(1000);
						if (handler != null) {
							downLoad.setElapsed(elapsed);
							Message m = handler
									.obtainMessage(49);
							m.obj = downLoad;
							handler.sendMessage(m);
						}

					} catch (InterruptedException ex) {
						LogUtil.d(TAG, "InterruptedException");
						// An interrupt ends the ticker loop for good, even if running is still
						// true.
						break;
					}
				}
			}
		}
	};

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

	private void dispatchState(int state) {
		JniLib1516364746.cV(new Object[]{this, state, 372});
	}

	public void setHandler(Handler handler) {
		JniLib1516364746.cV(new Object[]{this, handler, 368});
	}

	public synchronized void startMonitoring() {
		JniLib1516364746.cV(new Object[]{this, 369});
	}

	public boolean isRunning() {
		return JniLib1516364746.cZ(new Object[]{this, 370});
	}

	public void setRunning(boolean running) {
		JniLib1516364746.cV(new Object[]{this, running, 371});
	}

}
