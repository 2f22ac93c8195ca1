package cn.mibetia.supersdk.listener;

/**
 * 账号校验回调. Its members come with the code that calls them.
 */
public interface AccountRequestCallback {
}
