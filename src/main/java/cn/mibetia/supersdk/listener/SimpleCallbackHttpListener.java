package cn.mibetia.supersdk.listener;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Holds no Context. Callbacks go to native selectors 24 and 25.
 */
public class SimpleCallbackHttpListener implements IHttpListener {
	private Callback callback;

	public SimpleCallbackHttpListener(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onComplete(String result, Object obj) {
		JniLib1516364746.cV(new Object[]{this,result,obj,24});
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,25});
	}

}
