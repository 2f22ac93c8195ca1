/*
 * Holds the fields of a cashier pay request, set one by one through setters, and turns them into
 * the text to be signed. getSignContent walks the fields in a fixed order through append, which
 * builds the name=value list; only the sign type can be read back.
 */
package com.rensavex.platform.sign;

/**
 * 收银台支付请求. getSignContent joins the set fields as name=value pairs with '&', in the order
 * below and leaving out empty ones; that text is signed and handed to the cashier.
 */
public class WeiBoRequest {

	private String inputCharset;
	private String bgUrl;
	private String version;
	private String language;
	private String signType;
	private String merchantAcctId;
	private String pid;
	private String orderId;
	private String orderAmount;
	private String orderTime;
	private String productName;
	private String redoFlag;
	private String deviceId;

	/**
	 * The order of these calls fixes the signed text, so moving one changes every signature. For
	 * example, with only orderId "A1" and orderAmount "100" set, the result is
	 * "orderId=A1&orderAmount=100", and with nothing set it is empty.
	 */
	public String getSignContent() {
		StringBuilder sb = new StringBuilder();
		append(sb, "inputCharset", inputCharset);
		append(sb, "bgUrl", bgUrl);
		append(sb, "version", version);
		append(sb, "language", language);
		append(sb, "signType", signType);
		append(sb, "merchantAcctId", merchantAcctId);
		append(sb, "pid", pid);
		append(sb, "orderId", orderId);
		append(sb, "orderAmount", orderAmount);
		append(sb, "orderTime", orderTime);
		append(sb, "productName", productName);
		append(sb, "redoFlag", redoFlag);
		append(sb, "deviceId", deviceId);
		return sb.toString();
	}

	private static void append(StringBuilder sb, String name, String value) {
		if (value == null || value.length() == 0) {
			return;
		}
		// An '&' goes before a pair only when something is already written, so the text never
		// starts or ends with one and skipped fields leave no empty gaps.
		if (sb.length() > 0) {
			sb.append('&');
		}
		sb.append(name).append('=').append(value);
	}

	public String getSignType() {
		return signType;
	}

	public void setInputCharset(String inputCharset) {
		this.inputCharset = inputCharset;
	}

	public void setBgUrl(String bgUrl) {
		this.bgUrl = bgUrl;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public void setMerchantAcctId(String merchantAcctId) {
		this.merchantAcctId = merchantAcctId;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRedoFlag(String redoFlag) {
		this.redoFlag = redoFlag;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
