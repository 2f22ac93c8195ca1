package com.rensavex.platform.pay;

/**
 * 支付提交结果 of PayRequestGbk: the order number the request was sent for and the pay site's
 * answer as it came. toString gives the answer, which is reported to the server as the result.
 */
public class PayResult {

	/**
	 * The order number this request was sent for.
	 */
	private final String order;
	private final String content;

	public PayResult(String order, String content) {
		this.order = order;
		this.content = content;
	}

	public String getOrder() {
		return order;
	}

	@Override
	public String toString() {
		// Only the answer is returned, without the order number.
		return content;
	}
}
