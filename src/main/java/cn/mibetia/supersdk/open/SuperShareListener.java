/*
 * Gets a share's result: success, failure with a message, or cancel.
 */
package cn.mibetia.supersdk.open;

/**
 * 分享回调
 */
public interface SuperShareListener {
	void onSuccess();

	void onFail(String msg);

	void onCancel();
}
