/*
 * Names the game role that a bind, a bind query or a bind check is about: server id, role id and
 * role name, stored as given with no checks.
 */
package cn.mibetia.supersdk.open;

/**
 * 角色绑定信息: the game role that bindRole, queryRoleIsBind and checkBindValid are about.
 */
public class SuperRoleBindInfo {
	private String serverId;
	private String roleId;
	private String roleName;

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

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
