package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Completion and exception map to native selectors 8 and 9. Renumbering would call the wrong
 * handler.
 */
public class PayTypeHttpListener implements IHttpListener {
	private Context context;
	private Callback callback;
	private static final String TAG = LogUtil.makeLogTag("PayType");

	public PayTypeHttpListener(Context context, Callback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		JniLib1516364746.cV(new Object[]{this,url,response,8});

	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,9});
	}
}
