/*
 * Gets a payment's outcome: completed, failed with a message, or cancelled.
 */
package cn.mibetia.supersdk.open;

/**
 * 支付回调
 */
public interface SuperPayListener {
	void onComplete();

	void onFail(String msg);

	void onCancel();
}
