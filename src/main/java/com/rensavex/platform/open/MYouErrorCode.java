/*
 * Integer result codes: 200 means success, and 100 to 106 cover network, server-busy,
 * authorisation, cancelled-login, logout, cancelled-pay and pay-finished outcomes.
 */
package com.rensavex.platform.open;

/**
 * 错误码约定
 */
public class MYouErrorCode {
	public static final int MYOU_NETWORK_ERROR = 100;
	public static final int MYOU_SERVER_BUSY = 101;
	public static final int MYOU_OAUTH_FAIL = 102;
	public static final int MYOU_CANCEL_LOGIN = 103;
	public static final int MYOU_LOGOUT = 104;
	public static final int MYOU_CANCEL_PAY = 105;
	public static final int MYOU_PAY_FINISH = 106;
	public static final int MYOU_SUCCESS = 200;

	private static final int DEFAULT_ERROR_CODE = 100;
}
