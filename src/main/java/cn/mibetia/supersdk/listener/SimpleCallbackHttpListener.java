/*
 * Maps each reply to at most one callback call: CODE_OK gives onSuccess with an empty Response,
 * and any other status or unparseable text gives onFail. CollectInfoHttpListener builds a new
 * instance for every reply and failure it forwards.
 */
package cn.mibetia.supersdk.listener;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of a report: "status" (ErrorCode.CODE_OK for success) and "msg". The callback may be null,
 * for reports whose answer nobody waits for. Holds no Context.
 */
public class SimpleCallbackHttpListener implements IHttpListener {
	private Callback callback;

	public SimpleCallbackHttpListener(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onComplete(String result, Object obj) {
		if (callback == null) {
			return;
		}
		int status;
		String msg;
		try {
			JSONObject json = new JSONObject(result);
			// A missing status reads as ERROR_UNKNOWN, and a missing msg reads as an empty string.
			status = json.optInt("status", ErrorCode.ERROR_UNKNOWN);
			msg = json.optString("msg");
		} catch (JSONException e) {
			status = ErrorCode.ERROR_NETWORK_REQUEST;
			msg = ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST);
		}
		if (status == ErrorCode.CODE_OK) {
			callback.onSuccess(new Response());
		} else {
			callback.onFail(status, msg);
		}
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		if (callback != null) {
			// Same rule as CallbackHttpListener: the exception's message comes first, and the
			// code's registered text is used only when there is no exception.
			callback.onFail(errorCode, exception == null ? ErrorCode.getErrorMessage(errorCode) : exception.getMessage());
		}
	}

}
