package com.rensavex.platform.pay;

import android.content.Context;

import com.rensavex.platform.callback.HttpCallback;
import com.rensavex.platform.model.PayResponse;
import com.rensavex.platform.net.PostRequest;
import com.rensavex.platform.util.ErrorCodes;

/**
 * 提交支付请求 (UTF-8): sends the order's parameter string to the pay URL the server gave, with the
 * order's method. The pay site answers with a number: 200 means the payment was accepted, any
 * other number is an error code (see PayErrorMessages). The callback runs on the request thread.
 */
public class PayRequest {

	public static void send(Context context, PayResponse pay, final PayCallback callback) {
		// Any method other than GET in any case, including null, is sent as POST.
		String method = "GET".equalsIgnoreCase(pay.getMethod()) ? "GET" : "POST";
		new PostRequest().post(context, pay.getUrl(), null, pay.getParameter(), null, method,
				new HttpCallback() {

					@Override
					public void onResponse(String content, Object obj) {
						int code;
						try {
							// trim lets an answer like "200\n" parse as 200; an answer that is not
							// a number, such as "OK", becomes an ERROR_DATA failure.
							code = Integer.parseInt(content.trim());
						} catch (NumberFormatException e) {
							callback.onFailure(ErrorCodes.ERROR_DATA, "支付返回数据错误.");
							return;
						}
						// Every number goes to onSuccess, error codes included; the callback tells
						// 200 apart from the rest.
						callback.onSuccess(Integer.valueOf(code));
					}

					@Override
					public void onError(int errCode, Exception e) {
						// Transport errors pass on the request's own error code.
						callback.onFailure(errCode, e.getMessage());
					}
				}, pay, "UTF-8", false);
	}
}
