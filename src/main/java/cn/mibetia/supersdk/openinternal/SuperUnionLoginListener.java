package cn.mibetia.supersdk.openinternal;

import cn.mibetia.supersdk.open.SuperLogin;

/**
 * Listener of SuperPfiSdk.unionLogin: the login the Super SDK server confirmed, or why it refused.
 */
public interface SuperUnionLoginListener {
	void onLoginSuccess(SuperLogin login);

	/**
	 * Called instead of onLoginSuccess when the server does not confirm the login.
	 */
	void onLoginFail(String msg);
}
