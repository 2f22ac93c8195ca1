package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Completion and exception are routed to native cV with selectors 2 and 3. Keep these numbers
 * unchanged, since the native side dispatches on them.
 */
public class CollectInfoHttpListener implements IHttpListener {
	Context context;
	private static final String TAG = LogUtil.makeLogTag("CollectInfoListener");
	private Callback callback;

	public CollectInfoHttpListener(Context ctx, Callback callback) {
		this.context = ctx;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		JniLib1516364746.cV(new Object[]{this,url,response,2});
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		JniLib1516364746.cV(new Object[]{this,errorCode,exception,3});
	}
}
