package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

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
		int status;
		String msg;
		try {
			JSONObject json = new JSONObject(result);
			status = json.optInt("status", ErrorCode.ERROR_UNKNOWN);
			msg = json.optString("msg");
		} catch (JSONException e) {
			status = ErrorCode.ERROR_NETWORK_REQUEST;
			msg = ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST);
		}
		LogUtil.d(TAG, "collect answer: " + status + " " + msg);
		if (status == ErrorCode.CODE_OK) {
			callback.onSuccess(new Response());
		} else {
			callback.onFail(status, msg);
		}
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		LogUtil.e(TAG, "collect request failed: " + errorCode);
		callback.onFail(errorCode, exception == null ? ErrorCode.getErrorMessage(errorCode) : exception.getMessage());
	}
}
