package com.rensavex.platform.pay;

import android.content.Context;

import com.rensavex.platform.callback.HttpCallback;
import com.rensavex.platform.model.PayResponse;
import com.rensavex.platform.net.PostRequest;

/**
 * 提交支付请求 (GBK): like PayRequest, for pay sites that take and answer GBK text. The answer is
 * passed on as it came, in a PayResult for the order, to be reported to the server. The callback
 * runs on the request thread.
 */
public class PayRequestGbk {

	public static void send(Context context, final PayResponse pay, final PayCallback callback) {
		// Any method other than GET in any case, including null, is sent as POST.
		String method = "GET".equalsIgnoreCase(pay.getMethod()) ? "GET" : "POST";
		// The request and its answer use GBK, and the order is passed along with the request.
		new PostRequest().post(context, pay.getUrl(), null, pay.getParameter(), null, method,
				new HttpCallback() {

					@Override
					public void onResponse(String content, Object obj) {
						// The answer is not checked here; any reply reaches onSuccess together
						// with its order number.
						callback.onSuccess(new PayResult(pay.getOrdernum(), content));
					}

					@Override
					public void onError(int errCode, Exception e) {
						callback.onFailure(errCode, e.getMessage());
					}
				}, pay, "GBK", false);
	}
}
