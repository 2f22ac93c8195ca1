/*
 * Listener that receives the MYouLogin result once login finishes.
 */
package com.rensavex.platform.open;

/**
 * 登录回调接口
 */
public interface MYouLoginListener {
	void callback(MYouLogin myoulogin);
}
