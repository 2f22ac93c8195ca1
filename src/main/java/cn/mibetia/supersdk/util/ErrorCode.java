/*
 * Numeric result codes and a lookup from code to user-facing message text. The static block fills
 * messageMap once when the class loads, and getErrorMessage only reads it.
 */
package cn.mibetia.supersdk.util;

import android.util.SparseArray;

public class ErrorCode {

	/**
	 * CODE_OK, CODE_CANCELLED, ERROR_DATA_INVALID and ERROR_UNKNOWN get no entry, so
	 * getErrorMessage returns null for them.
	 */
	public static final int CODE_OK = 200;
	public static final int CODE_CANCELLED = -100;
	public static final int ERROR_BUSY = 1000;
	public static final int ERROR_ACCOUNT_EXISTS = 1001;
	public static final int ERROR_BAD_CREDENTIALS = 1002;
	public static final int ERROR_BAD_ORIGINAL_PASSWORD = 1003;
	public static final int ERROR_BAD_DYNAMIC_CODE = 1004;
	public static final int ERROR_PHONE_NOT_BOUND = 1005;
	public static final int ERROR_SMS_SEND_FAILED = 1006;
	public static final int ERROR_REQUEST_FAILED = 1007;
	public static final int ERROR_CHANNEL_UNAVAILABLE = 1008;
	public static final int ERROR_NOT_LOGGED_IN = 1009;
	public static final int ERROR_PHONE_MISMATCH = 1010;
	public static final int ERROR_UNBIND_PHONE_MISMATCH = 1011;
	public static final int ERROR_AUTH_FAILED = 1012;
	public static final int ERROR_UNBIND_COOLDOWN = 1013;
	public static final int ERROR_AVATAR_UPLOAD = 1014;
	public static final int ERROR_NETWORK_UNAVAILABLE = 2000;
	public static final int ERROR_SERVER = 2001;
	public static final int ERROR_NETWORK_REQUEST = 2002;
	public static int ERROR_DATA_INVALID = 2003;
	public static int ERROR_UNKNOWN = -5000;


	/**
	 * SparseArray keys on the int directly without Integer boxing and keeps its keys sorted for
	 * binary search. The mapped codes are 1000–1014 and 2000–2002.
	 */
	private static SparseArray<String> messageMap = new SparseArray<String>();

	static {
		messageMap.put(ERROR_BUSY, "服务器繁忙.");
		messageMap.put(ERROR_ACCOUNT_EXISTS, "账号已存在.");
		messageMap.put(ERROR_BAD_CREDENTIALS, "账号或密码错误.");
		messageMap.put(ERROR_BAD_ORIGINAL_PASSWORD, "原始密码错误.");
		messageMap.put(ERROR_BAD_DYNAMIC_CODE, "动态验证码错误.");
		messageMap.put(ERROR_PHONE_NOT_BOUND, "账号未绑定手机.");
		messageMap.put(ERROR_SMS_SEND_FAILED, "验证码发送至手机失败.");
		// This is the only entry with a %1$s slot. A caller must run it through String.format with
		// one argument; String.format(msg, "X") gives "X请求失败.". Otherwise the slot shows as
		// literal text.
		messageMap.put(ERROR_REQUEST_FAILED, "%1$s请求失败.");
		messageMap.put(ERROR_CHANNEL_UNAVAILABLE, "该支付通道当前不可用.");
		messageMap.put(ERROR_NOT_LOGGED_IN, "账号未登录.");
		messageMap.put(ERROR_PHONE_MISMATCH, "与绑定的手机号码不符.");
		messageMap.put(ERROR_UNBIND_PHONE_MISMATCH, "解绑手机时与绑定的手机号码不符.");
		messageMap.put(ERROR_AUTH_FAILED, "授权失败.");
		messageMap.put(ERROR_UNBIND_COOLDOWN, "该号码解绑未超过24小时.");
		messageMap.put(ERROR_AVATAR_UPLOAD, "上传头像失败.");
		messageMap.put(ERROR_NETWORK_UNAVAILABLE, "网络不可用,请检查网络.");
		messageMap.put(ERROR_SERVER, "网络请求失败.");
		messageMap.put(ERROR_NETWORK_REQUEST, "数据有误.");
	}


	/**
	 * SparseArray.get returns null for an absent key such as 200 or -5000, so callers need a
	 * fallback before showing the text.
	 */
	public static String getErrorMessage(int code) {
		return messageMap.get(code);
	}

}
