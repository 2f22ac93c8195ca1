package cn.mibetia.supersdk.open;

/**
 * 登录回调
 */
public interface SuperLoginListener {
	void onLoginSuccess(SuperLogin login);

	void onLoginFail(String msg);

	/**
	 * Cancel is separate from onLoginFail, so a player's cancel need not be shown as an error.
	 */
	void onLoginCancel();

	/**
	 * The player switched account inside the channel; the game has to go back to its login.
	 */
	void onNoticeGameToSwitchAccount();

	/**
	 * The player switched account and is already logged in with the new one.
	 */
	void onSwitchAccountSuccess(SuperLogin login);
}
