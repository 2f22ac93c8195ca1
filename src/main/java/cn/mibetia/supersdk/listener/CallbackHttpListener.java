/*
 * Turns one raw reply into exactly one callback call. It sends onFail with the server's status and
 * msg, or onFail with ERROR_NETWORK_REQUEST when the text is not JSON, or onSuccess with a
 * Response. Transport failures arrive through onException.
 */
package cn.mibetia.supersdk.listener;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain reply of the Super SDK server: "status" (ErrorCode.CODE_OK for success), "msg" and an
 * optional "data" object, which the callback gets as Response.getData. Holds no Context.
 */
public class CallbackHttpListener implements IHttpListener {
	private Callback callback;

	public CallbackHttpListener(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onComplete(String result, Object obj) {
		Response response = new Response();
		try {
			JSONObject json = new JSONObject(result);
			// A reply with no numeric status is treated as ERROR_UNKNOWN.
			int status = json.optInt("status", ErrorCode.ERROR_UNKNOWN);
			if (status != ErrorCode.CODE_OK) {
				callback.onFail(status, json.optString("msg"));
				return;
			}
			JSONObject data = json.optJSONObject("data");
			// An absent "data", or one that is not an object, leaves the data null; otherwise the
			// callback receives its JSON text.
			response.setData(data == null ? null : data.toString());
		} catch (JSONException e) {
			callback.onFail(ErrorCode.ERROR_NETWORK_REQUEST, ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
			return;
		}
		callback.onSuccess(response);
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		// The exception's own message wins over the code's lookup, and an exception without a
		// message passes null.
		callback.onFail(errorCode, exception == null ? ErrorCode.getErrorMessage(errorCode) : exception.getMessage());
	}

}
