package cn.mibetia.supersdk.model;

/**
 * 账号信息. Its fields come with the code that reads them.
 */
public class AccountInfo {
}
