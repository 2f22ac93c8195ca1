/*
 * Login result handed to MYouLoginListener, carrying the open ID, username and token set by the
 * caller.
 */
package com.rensavex.platform.open;

/**
 * 登录接口回调类
 */
public class MYouLogin {
	// 用户 ID
	private String openId;
	// 登录用户名
	private String username;
	// 认证令牌
	private String token;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Prints all three fields, including the token, on one bracketed line.
	 */
	@Override
	public String toString() {
		return "MYouLogin [openId=" + openId + ",token=" + token + ",username=" + username + "]";
	}
}
