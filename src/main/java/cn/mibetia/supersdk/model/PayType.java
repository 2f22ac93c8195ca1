package cn.mibetia.supersdk.model;

/**
 * 支付方式, by the value the server gives in PayInfo2.getPayType()
 */
public enum PayType {
	none,
	alipay_wap,
	weixin_nowpay_wap,
	weixin_wft_wap,
	union_wap;

	/**
	 * Unknown or null values give none, so callers can switch on the result.
	 */
	public static PayType fromValue(String value) {
		for (PayType type : values()) {
			// Exact, case-sensitive match on the constant name; a null value never matches because
			// equals(null) is false.
			if (type.name().equals(value)) {
				return type;
			}
		}
		return none;
	}
}
