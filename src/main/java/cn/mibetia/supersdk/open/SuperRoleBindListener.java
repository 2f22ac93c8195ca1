/*
 * Gets a role bind's result: success, or failure with a message.
 */
package cn.mibetia.supersdk.open;

/**
 * 角色绑定回调
 */
public interface SuperRoleBindListener {
	void onBindSuccess();

	void onBindFail(String msg);
}
