package cn.mibetia.supersdk.open;

/**
 * 角色绑定回调. Its members come with the code that calls them.
 */
public interface SuperRoleBindListener {
}
