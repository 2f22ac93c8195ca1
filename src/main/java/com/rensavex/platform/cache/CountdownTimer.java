/*
 * Counts down whole seconds on the thread that runs it, posting the remaining count in arg1 under
 * the given what to the handler after each one-second sleep.
 */
package com.rensavex.platform.cache;

import android.os.Handler;
import android.os.Message;

/**
 * 统一的计时器封装
 */
public class CountdownTimer implements Runnable {

	private Handler mHandler;
	private int remaining;
	private int what;

	public CountdownTimer(Handler handler, int tickTime, int what) {
		mHandler = handler;
		this.remaining = tickTime;
		this.what = what;
	}

	public void setHandler(Handler mHandler) {
		this.mHandler = mHandler;
	}

	@Override
	public void run() {
		// 秒为单位
		while (remaining > 0) {
			try {
				Thread.sleep(1000);
				remaining--;
				Message m = mHandler.obtainMessage();
				m.arg1 = remaining;
				m.what = what;
				mHandler.sendMessage(m);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// 出异常，立即结束倒计时
				remaining = 0;
			}
		}

		// Posted even after the loop's own 0, so a start of 3 gives 2, 1, 0, 0; a start of 0 or
		// less gives only this message.
		Message m = mHandler.obtainMessage();
		m.arg1 = 0;
		m.what = what;
		mHandler.sendMessage(m);
	}

}
