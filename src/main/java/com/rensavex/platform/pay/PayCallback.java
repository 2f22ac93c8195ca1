package com.rensavex.platform.pay;

/**
 * 支付结果回调 of a pay request or pay SDK. onSuccess gets what the pay way answers: a PayResult
 * from PayRequestGbk, the answer code (Integer) from PayRequest, a text from the Alipay SDK.
 */
public interface PayCallback {

	/**
	 * The type of object depends on the pay way, so the receiver must check it before casting.
	 */
	void onSuccess(Object object);

	void onCancel();

	void onFailure(int errorCode, String msg);
}
