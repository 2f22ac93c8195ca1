package cn.mibetia.superh5sdk.open;

/**
 * 初始化回调
 */
public interface InitListener {
	/**
	 * @param data 初始化信息; its url is the game URL the init gave, or null
	 */
	void onSuccess(InitInfo data);

	/**
	 * msg is the failure text passed through from the Super SDK's init.
	 */
	void onFail(String msg);
}
