/*
 * Holds one pay method from the server as plain text: its type key and the name shown for it.
 */
package cn.mibetia.supersdk.model;

/**
 * 支付方式信息
 */
public class PayInfo2 {
	/** 支付方式, see PayType */
	private String payType;
	/** 支付方式名称 */
	private String payName;

	/**
	 * Raw text, which PayType.fromValue maps to the enum, giving none when nothing matches.
	 */
	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}
}
