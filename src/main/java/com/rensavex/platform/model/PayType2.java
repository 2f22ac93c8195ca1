/*
 * Enumerates internal pay item values with int codes and turns a decimal code string back into a
 * constant.
 */
package com.rensavex.platform.model;

/**
 * 支付项的值(内部定义) (区别于第三方支付的值)
 */
public enum PayType2 {
	
	none(0),
	alipay(1),
	tenpay(2),
	shenzhoufu(3),
	yeepay(4),
	whalipay(16),
	whtenpay(17),
	whyeepay(18);
	
	private PayType2(int type) {
		this.type = type;
	}
	
	public int getType() {
		return this.type;
	}
	
	/**
	 * Non-numeric text throws NumberFormatException, while a number not listed, e.g. "5", gives
	 * none.
	 */
	public static PayType2 fromName(String name) {
		int type = Integer.parseInt(name);
		switch (type) {
		case 0:
			return none;
		case 1:
			return alipay;
		case 2:
			return tenpay;
		case 3:
			return shenzhoufu;
		case 4:
			return yeepay;
		case 16:
			return whalipay;
		case 17:
			return whtenpay;
		case 18:
			return whyeepay;
		default:
			return none;
		}
	}
	
	int type = 0;
}
