/*
 * Carries one game-data report that the game fills in and the channel adapter's collectData
 * receives: the data type, the server and role it concerns, and free extension text. No field is
 * checked here, so an unset int stays 0 and unset texts stay null.
 */
package cn.mibetia.supersdk.open;

/**
 * 游戏数据采集信息
 */
public class CollectInfo {
	/** 数据类型 */
	private int dataType;
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	/**
	 * The role level is kept as text, not as a number.
	 */
	private String roleLevel;
	/** 扩展信息 */
	private String extend;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}
}
