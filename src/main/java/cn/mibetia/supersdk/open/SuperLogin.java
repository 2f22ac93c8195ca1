/*
 * Holds the login result given to onLoginSuccess and onSwitchAccountSuccess: user id, username,
 * token and sign, all plain texts stored as set.
 */
package cn.mibetia.supersdk.open;

/**
 * 登录结果
 */
public class SuperLogin {
	// 用户 ID
	private String openId;
	// 登录用户名
	private String username;
	// 认证令牌
	private String token;
	// 签名
	private String sign;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
