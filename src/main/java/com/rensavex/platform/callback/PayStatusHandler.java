/*
 * Reports an order status query. The body is parsed without URL decoding; status 200 sends a
 * PayResponse to onSuccess, and any other status forwards error and msg to onError.
 */
package com.rensavex.platform.callback;

import com.rensavex.platform.model.PayResponse;

import org.json.JSONObject;

/**
 * 订单状态查询的回调
 */
public class PayStatusHandler implements HttpCallback {
	private ResultCallback callback;

	public PayStatusHandler(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(String json, Object obj) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			int status = jsonObject.getInt("status");
			PayResponse paySuccessInfo = new PayResponse();
			paySuccessInfo.setStatus(status);
			if (200 == status) {
				callback.onSuccess(paySuccessInfo);
			} else {
				paySuccessInfo.setErrorCode(jsonObject.getInt("error"));
				callback.onError(paySuccessInfo.getErrorCode(),
						jsonObject.getString("msg"));
			}
		} catch (Exception e) {
			// Every exception, not just JSON errors, ends here and is reported with code 0 and a
			// fixed message instead of ERROR_DATA.
			e.printStackTrace();
			callback.onError(0, "解析错误");
		}
	}

	@Override
	public void onError(int type, Exception e) {
		callback.onError(type, e.getMessage());
	}

}
