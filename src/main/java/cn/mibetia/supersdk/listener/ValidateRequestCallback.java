/*
 * Reports a validate-code request: result text, or error text on failure.
 */
package cn.mibetia.supersdk.listener;

/**
 * 验证码请求回调
 */
public interface ValidateRequestCallback {
	void onSuccess(String result);

	void onFail(String error);
}
