/*
 * Reports a validation outcome as one code with its message.
 */
package cn.mibetia.supersdk.listener;

/**
 * 校验结果回调
 */
public interface ValidateCallback {
	void onResult(int code, String msg);
}
