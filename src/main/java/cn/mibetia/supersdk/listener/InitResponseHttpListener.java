package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Callbacks use native selectors 10 and 11. The helper methods use 12 to 15, and computeCode
 * returns its int through cI.
 */
public class InitResponseHttpListener implements IHttpListener {
	Context context;
	private Callback callback;

	public InitResponseHttpListener(Context ctx, Callback callback) {
		this.context = ctx;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		JniLib1516364746.cV(new Object[]{this,url,response,10});
	}

	/**
	 * Static, so the argument array holds no listener instance, just the init object and selector
	 * 12.
	 */
	public static void handleInitResponse(ResponseInit init) {
		JniLib1516364746.cV(new Object[]{init,12});
	}

	private void notifyComplete() {
		JniLib1516364746.cV(new Object[]{this,13});
	}

	private void handleFlag(boolean flag) {
		JniLib1516364746.cV(new Object[]{this,flag,14});
	}

	private int computeCode(int value) {
		return JniLib1516364746.cI(new Object[]{this,value,15});

	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,11});
	}

}
