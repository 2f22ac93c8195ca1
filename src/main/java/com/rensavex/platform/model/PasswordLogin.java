/*
 * Session type that also carries a password, for password login.
 */
package com.rensavex.platform.model;

/**
 * 密码登录
 */
public class PasswordLogin extends LoginSession {
	/**
	 * Separate from the parent's username field; the overridden getter and setter read and write
	 * only this one.
	 */
	private String username;
	private String password;

	@Override
	public String getUsername() {
		return username;
	}

	@Override
	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public void setLoginType(LoginSession.LoginType loginType) {
		super.setLoginType(loginType);
	}

}
