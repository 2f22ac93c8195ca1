/*
 * Response describing how to carry out one payment: where to send it (url and method), the order
 * number it belongs to, the signing key and parameter string, the pay partner, and a callback.
 * Every field is set and read as a plain string.
 */
package com.rensavex.platform.model;

/** 
 * @description: 订单信息
 */
public class PayResponse extends BaseResponse {
	private String url;
	private String method;
	private String ordernum;
	private String signkey;
	private String parameter;
	private String payPartner;
	private String callback;
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public String getOrdernum() {
		return ordernum;
	}
	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}
	public String getSignkey() {
		return signkey;
	}
	public void setSignkey(String signkey) {
		this.signkey = signkey;
	}
	public String getParameter() {
		return parameter;
	}
	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
	public String getPayPartner() {
		return payPartner;
	}
	public void setPayPartner(String payPartner) {
		this.payPartner = payPartner;
	}
	public String getCallback() {
		return callback;
	}
	public void setCallback(String callback) {
		this.callback = callback;
	}
	/**
	 * Prints every field except callback, under the label ResponsePay, and shows signkey in full.
	 */
	@Override
	public String toString() {
		return "ResponsePay [url=" + url + ", method=" + method + ", ordernum="
				+ ordernum + ", signkey=" + signkey + ", parameter="
				+ parameter + ", payPartner=" + payPartner + "]";
	}
	
}
