package cn.mibetia.supersdk.model;

/**
 * 角色绑定请求: the logged-in account (openId, token), its role, and the phone and code of a
 * validate-code request or check.
 */
public class RoleRequest {
	private String openId;
	/**
	 * token goes with openId; SuperLogin carries the same pair from the login.
	 */
	private String token;
	/**
	 * The same serverId and roleId pair appears in SuperRoleBindInfo.
	 */
	private String serverId;
	private String roleId;
	private String phone;
	private String code;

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

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
