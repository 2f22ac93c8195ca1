package cn.mibetia.supersdk.model;

/**
 * 角色绑定请求. Its fields come with the code that reads them.
 */
public class RoleRequest {
}
