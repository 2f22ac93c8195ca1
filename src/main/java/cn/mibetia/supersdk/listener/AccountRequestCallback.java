/*
 * Reports an account check: success, or a failure code with text.
 */
package cn.mibetia.supersdk.listener;

/**
 * 账号校验回调
 */
public interface AccountRequestCallback {
	void onSuccess();

	void onFail(int errorCode, String errorMsg);
}
