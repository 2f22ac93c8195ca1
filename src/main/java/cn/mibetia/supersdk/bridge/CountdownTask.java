/*
 * Counts down whole seconds on its own thread, reporting each remaining count to a handler under a
 * fixed message code.
 */
package cn.mibetia.supersdk.bridge;

import android.os.Handler;
import android.os.Message;

import com.bangcle.andJni.JniLib1516364746;

public class CountdownTask implements Runnable{
	private Handler mHandler;
    private int remainingSeconds;
    private int what;
    
	public CountdownTask(Handler mHandler, int time, int what) {
		this.mHandler = mHandler;
		this.remainingSeconds = time;
		this.what = what;
	}
	@Override
	public void run() {
		// Example: time 3 sends arg1 2, 1, 0, then the final 0 below; an interrupt, or a time of
		// zero or less, skips to that final message.
		while(remainingSeconds > 0){
			try {
				Thread.sleep(1000);
				remainingSeconds--;
				Message msg = mHandler.obtainMessage();
				msg.arg1 = remainingSeconds;
				msg.what = what;
				mHandler.sendMessage(msg);
			} catch (InterruptedException e) {
				e.printStackTrace();
				remainingSeconds = 0;
			}
		}
		Message msg = mHandler.obtainMessage();
		msg.arg1 = 0;
		msg.what = what;
		mHandler.sendMessage(msg);
	}
	public void attachHandler(Handler mHandler) {
		JniLib1516364746.cV(new Object[]{this, mHandler, 373});
	}
}
