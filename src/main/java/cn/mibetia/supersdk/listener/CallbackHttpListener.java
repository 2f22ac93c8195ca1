package cn.mibetia.supersdk.listener;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Holds no Context. Callbacks go to native selectors 22 and 23.
 */
public class CallbackHttpListener implements IHttpListener {
	private Callback callback;

	public CallbackHttpListener(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onComplete(String result, Object obj) {
		JniLib1516364746.cV(new Object[]{this,result,obj,22});
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,23});
	}

}
