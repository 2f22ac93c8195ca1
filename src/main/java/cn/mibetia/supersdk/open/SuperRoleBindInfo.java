package cn.mibetia.supersdk.open;

/**
 * 角色绑定信息. Its fields come with the code that reads them.
 */
public class SuperRoleBindInfo {
}
