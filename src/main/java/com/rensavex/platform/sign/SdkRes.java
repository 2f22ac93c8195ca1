package com.rensavex.platform.sign;

/**
 * 收银台返回结果, read with Gson from the cashier's "result" extra: a head with the answer code
 * (100000 = success) and message, the signed body text and its signature.
 */
public class SdkRes {

	/**
	 * Gson leaves this null when the result carries no head.
	 */
	public Head head;
	public String body;
	public String signature;

	public static class Head {
		public int code;
		public String msg;
	}
}
