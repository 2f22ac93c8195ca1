/*
 * Answers a bind query: bound, unbound, or failed with a message.
 */
package cn.mibetia.supersdk.open;

/**
 * 角色绑定查询回调
 */
public interface SuperQueryRoleBindDataListener {
	void roleBinded();

	void roleUnbind();

	void queryFailed(String msg);
}
