package cn.mibetia.supersdk.model;

/**
 * 账号信息: the role of the logged-in account that a validate code is asked or checked for, and
 * the code the player typed.
 */
public class AccountInfo {
	/**
	 * Server and role of the logged-in account, as getValidateCode and checkAccount take them.
	 */
	private String serverId;
	private String roleId;
	/** 验证码 */
	private String code;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
