/*
 * Holds a user's name in one plain field.
 */
package cn.mibetia.supersdk.model;

/**
 * 用户信息
 */
public class UserInfo {
	private String username;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
