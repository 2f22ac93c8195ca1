/*
 * Builds a ResponseOrder from the reply text passed in the parameter named url, keeping the whole
 * "data" object as text next to the order id. Success needs both a CODE_OK status and a non-empty
 * order id. Every other outcome ends in exactly one onFail.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.bridge.JsonFields;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.ResponseOrder;
import cn.mibetia.supersdk.util.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the pay request (SuperService.pay): "status" (ErrorCode.CODE_OK for success), "msg" and,
 * in "data", the order the server made: "orderid". The callback gets it as a ResponseOrder; a
 * refusal gives the server's status and message.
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
		ResponseOrder order = new ResponseOrder();
		try {
			JSONObject json = new JSONObject(url);
			int status = JsonFields.getInt(json, "status", ErrorCode.ERROR_DATA_INVALID);
			if (status != ErrorCode.CODE_OK) {
				callback.onFail(status, JsonFields.getString(json, "msg", ""));
				return;
			}
			// An absent "data" becomes an empty object; its text "{}" is stored, and its missing
			// orderid reads as "".
			JSONObject data = JsonFields.getJSONObject(json, "data", new JSONObject());
			order.setData(data.toString());
			order.setOrderId(JsonFields.getString(data, "orderid", ""));
		} catch (JSONException e) {
			LogUtil.e(TAG, "bad order reply: " + e.getMessage());
			callback.onFail(ErrorCode.ERROR_NETWORK_REQUEST, ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
			return;
		}
		// A success status without an order id still fails: a CODE_OK reply with "data" {} gives
		// orderid "" and ERROR_NETWORK_REQUEST.
		if (order.getOrderId().length() == 0) {
			callback.onFail(ErrorCode.ERROR_NETWORK_REQUEST, ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
			return;
		}
		callback.onSuccess(order);
	}

	@Override
	public void onException(int errorCode, Exception exception) {
		// The exception's message takes priority; the code's registered text is used only when no
		// exception is given.
		callback.onFail(errorCode, exception == null ? ErrorCode.getErrorMessage(errorCode) : exception.getMessage());
	}
}
