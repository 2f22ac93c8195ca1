package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

/**
 * Reply of the game data collection (SuperService.collectInfo): "status" (ErrorCode.CODE_OK for
 * success) and "msg"; a refusal gives the server's status and message.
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
	public void onComplete(String result, Object response) {
		LogUtil.d(TAG, "collect answer: " + result);
		new SimpleCallbackHttpListener(callback).onComplete(result, response);
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		LogUtil.e(TAG, "collect request failed: " + errorCode);
		new SimpleCallbackHttpListener(callback).onException(errorCode, exception);
	}
}
