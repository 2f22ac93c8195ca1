package com.rensavex.platform.util;

/**
 * Error codes handed to ResultCallback.onError. The first group is raised on this side (network,
 * empty or unreadable replies, order checks); the second group is the "error" value the server
 * returns with a failed status.
 */
public class ErrorCodes {
	/** No network connection. */
	public static final int ERROR_NETWORK_UNAVAILABLE = 1;
	/** The request failed: HTTP error page or I/O failure. */
	public static final int ERROR_SERVER = 2;
	/** The server sent no data. */
	public static final int ERROR_SERVER_BUSY = 3;
	/** The reply could not be parsed. */
	public static final int ERROR_DATA = 4;
	/** Order info (custominfo) empty or already used. */
	public static final int ERROR_ORDER_NUMBER = 5;

	/** Signature or session check failed. */
	public static final int ERROR_AUTH_FAILED = 1001;
	/** Wrong account or password. */
	public static final int ERROR_WRONG_CREDENTIALS = 1002;
	/** The pay type is not open; its message takes the pay type's name. */
	public static final int ERROR_PAY_TYPE = 1003;

	public static String getErrorMessage(int errorCode) {
		// The local codes 1 to 5 and the server codes from 1001 do not overlap, so one switch
		// covers both groups.
		switch (errorCode) {
		case ERROR_NETWORK_UNAVAILABLE:
			return "网络不可用，请检查网络设置.";
		case ERROR_SERVER:
			return "连接服务器失败，请稍后再试.";
		case ERROR_SERVER_BUSY:
			return "服务器繁忙，请稍后再试.";
		case ERROR_DATA:
			return "数据解析错误.";
		case ERROR_ORDER_NUMBER:
			return "订单号错误，请重新点击充值.";
		case ERROR_AUTH_FAILED:
			return "认证失败，请重新登录.";
		case ERROR_WRONG_CREDENTIALS:
			return "账号或密码错误.";
		case ERROR_PAY_TYPE:
			// This is the only message with a placeholder. Fill %s with String.format before
			// showing it, e.g. with the pay type's name.
			return "暂不支持%s支付.";
		default:
			// Unlisted codes keep their number in the text, e.g. 1004 gives "未知错误(1004).".
			return "未知错误(" + errorCode + ").";
		}
	}
}
