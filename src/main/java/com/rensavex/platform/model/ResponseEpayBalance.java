/*
 * Carries a balance and a second vBalance, both as strings, with status and error from
 * BaseResponse.
 */
package com.rensavex.platform.model;

/**
 * 
 * 支付余额<br>
 * <br>
 * 
 */
public class ResponseEpayBalance extends BaseResponse {

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}
	
	public String getVBalance() {
		return vBalance;
	}
	
	public void setVBalance(String vBalance) {
		this.vBalance = vBalance;
	}

	@Override
	public String toString() {
		// Only balance appears in the text; vBalance is left out.
		return "ResponseEpayBalance [balance=" + balance + "]";
	}

	private String balance;
	private String vBalance;
	
}
