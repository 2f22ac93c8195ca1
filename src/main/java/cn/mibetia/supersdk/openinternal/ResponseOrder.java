package cn.mibetia.supersdk.openinternal;

/**
 * Reply of the Super SDK server to an order request.
 */
public class ResponseOrder extends Response {
	/** 订单号 of the Super SDK server; the channel's pay carries it as its custom info */
	private String orderId;

	public String getOrderId() {
		return orderId;
	}

	/**
	 * The id has to reach the channel unchanged, because the pay ties back to this order through
	 * it.
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
